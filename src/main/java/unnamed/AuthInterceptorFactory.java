/*
 * Dagger factory that makes an okhttp Interceptor by calling NetworkConfig.headerInterceptor with
 * a PrefsManager and Headers. get asks both providers on every call and builds through
 * provideInterceptor, so nothing is cached in this class.
 */
package unnamed;

import okhttp3.Headers;
import okhttp3.Interceptor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AuthInterceptorFactory implements Factory<Interceptor> {
    private final NetworkConfig module;

    private final Provider<PrefsManager> tokenProvider;

    private final Provider<Headers> headersProvider;

    public AuthInterceptorFactory(NetworkConfig module,
                                  Provider<PrefsManager> tokenProvider, Provider<Headers> headersProvider) {
        this.module = module;
        this.tokenProvider = tokenProvider;
        this.headersProvider = headersProvider;
    }

    public static AuthInterceptorFactory create(NetworkConfig module,
                                                Provider<PrefsManager> tokenProvider, Provider<Headers> headersProvider) {
        return new AuthInterceptorFactory(module, tokenProvider, headersProvider);
    }

    /**
     * Static form for callers that already hold the values; a null from headerInterceptor throws
     * NullPointerException through Dagger's provides check.
     */
    public static Interceptor provideInterceptor(NetworkConfig instance, PrefsManager tokenProvider, Headers headers) {
        return Preconditions.checkNotNullFromProvides(instance.headerInterceptor(tokenProvider, headers));
    }

    @Override
    public Interceptor get() {
        // The token provider is asked before the headers provider, by Java's left-to-right
        // argument order.
        return provideInterceptor(module, tokenProvider.get(), headersProvider.get());
    }
}
