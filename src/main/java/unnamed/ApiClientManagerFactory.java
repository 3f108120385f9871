/*
 * Dagger factory that builds a new ApiClientManager on every get(). Four providers are resolved at
 * once, left to right. The token provider is never called here; it is wrapped by
 * ScopedProvider.asLazy and passed on as a LazyValue<String>. Both paths end in newInstance:
 * create returns a factory for injection, and newInstance builds the manager from plain values.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ApiClientManagerFactory implements Factory<ApiClientManager> {
    /**
     * The primary and secondary clients come from two providers of the same ApiClient type, so
     * their positions in newInstance decide which client is which.
     */
    private final Provider<ApiClient> primaryApiClientProvider;

    private final Provider<ApiClient> secondaryApiClientProvider;

    private final Provider<Preferences> preferencesProvider;

    private final Provider<Analytics> analyticsProvider;

    private final Provider<String> tokenProvider;

    public ApiClientManagerFactory(Provider<ApiClient> primaryApiClientProvider,
                     Provider<ApiClient> secondaryApiClientProvider,
                     Provider<Preferences> preferencesProvider,
                     Provider<Analytics> analyticsProvider,
                     Provider<String> tokenProvider) {
        this.primaryApiClientProvider = primaryApiClientProvider;
        this.secondaryApiClientProvider = secondaryApiClientProvider;
        this.preferencesProvider = preferencesProvider;
        this.analyticsProvider = analyticsProvider;
        this.tokenProvider = tokenProvider;
    }

    @Override
    public ApiClientManager get() {
        // If any provider throws, the call aborts and no manager is built.
        return newInstance(primaryApiClientProvider.get(), secondaryApiClientProvider.get(), preferencesProvider.get(), analyticsProvider.get(), ScopedProvider.asLazy(tokenProvider));
    }

    public static ApiClientManagerFactory create(Provider<ApiClient> primaryApiClientProvider,
                                   Provider<ApiClient> secondaryApiClientProvider,
                                   Provider<Preferences> preferencesProvider,
                                   Provider<Analytics> analyticsProvider,
                                   Provider<String> tokenProvider) {
        return new ApiClientManagerFactory(primaryApiClientProvider, secondaryApiClientProvider, preferencesProvider, analyticsProvider, tokenProvider);
    }

    public static ApiClientManager newInstance(ApiClient primaryApiClient,
                                  ApiClient secondaryApiClient,
                                  Object preferences,
                                  Object analytics,
                                  LazyValue<String> token) {
        // Preferences and analytics arrive as Object and are cast here, so a value of any other
        // type throws ClassCastException.
        return new ApiClientManager(primaryApiClient, secondaryApiClient, (Preferences) preferences, (Analytics) analytics, token);
    }
}
