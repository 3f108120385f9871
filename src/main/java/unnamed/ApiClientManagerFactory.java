package unnamed;

import dagger.internal.Factory;

public final class ApiClientManagerFactory implements Factory<ApiClientManager> {
    private final DependencyProvider<ApiClient> primaryApiClientProvider;

    private final DependencyProvider<ApiClient> secondaryApiClientProvider;

    private final DependencyProvider<Preferences> preferencesProvider;

    private final DependencyProvider<Analytics> analyticsProvider;

    private final DependencyProvider<String> tokenProvider;

    public ApiClientManagerFactory(DependencyProvider<ApiClient> primaryApiClientProvider,
                     DependencyProvider<ApiClient> secondaryApiClientProvider,
                     DependencyProvider<Preferences> preferencesProvider,
                     DependencyProvider<Analytics> analyticsProvider,
                     DependencyProvider<String> tokenProvider) {
        this.primaryApiClientProvider = primaryApiClientProvider;
        this.secondaryApiClientProvider = secondaryApiClientProvider;
        this.preferencesProvider = preferencesProvider;
        this.analyticsProvider = analyticsProvider;
        this.tokenProvider = tokenProvider;
    }

    @Override
    public ApiClientManager get() {
        // The other four dependencies are resolved on every call. The token is passed as a
        // LazyValue wrapping tokenProvider instead of a resolved String.
        return newInstance(primaryApiClientProvider.get(), secondaryApiClientProvider.get(), preferencesProvider.get(), analyticsProvider.get(), ScopedProvider.asLazy(tokenProvider));
    }

    public static ApiClientManagerFactory create(DependencyProvider<ApiClient> primaryApiClientProvider,
                                   DependencyProvider<ApiClient> secondaryApiClientProvider,
                                   DependencyProvider<Preferences> preferencesProvider,
                                   DependencyProvider<Analytics> analyticsProvider,
                                   DependencyProvider<String> tokenProvider) {
        return new ApiClientManagerFactory(primaryApiClientProvider, secondaryApiClientProvider, preferencesProvider, analyticsProvider, tokenProvider);
    }

    /**
     * preferences and analytics are typed Object and cast below. Any other type throws
     * ClassCastException.
     */
    public static ApiClientManager newInstance(ApiClient primaryApiClient,
                                  ApiClient secondaryApiClient,
                                  Object preferences,
                                  Object analytics,
                                  LazyValue<String> token) {
        return new ApiClientManager(primaryApiClient, secondaryApiClient, (Preferences) preferences, (Analytics) analytics, token);
    }
}
