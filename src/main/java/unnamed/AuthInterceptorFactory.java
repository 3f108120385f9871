package unnamed;

import okhttp3.Headers;
import okhttp3.Interceptor;

public final class AuthInterceptorFactory implements qz2<Interceptor> {
    private final NetworkConfig module;

    private final w48<PrefsManager2> tokenProvider;

    private final w48<Headers> headersProvider;

    public AuthInterceptorFactory(NetworkConfig module,
                                  w48<PrefsManager2> tokenProvider, w48<Headers> headersProvider) {
        this.module = module;
        this.tokenProvider = tokenProvider;
        this.headersProvider = headersProvider;
    }

    public static AuthInterceptorFactory create(NetworkConfig module,
                                                w48<PrefsManager2> tokenProvider, w48<Headers> headersProvider) {
        return new AuthInterceptorFactory(module, tokenProvider, headersProvider);
    }

    /**
     * Usable without providers. The module's result passes through checkNotNullFromProvides.
     */
    public static Interceptor provideInterceptor(NetworkConfig instance, PrefsManager2 tokenProvider, Headers headers) {
        return Preconditions6.checkNotNullFromProvides(instance.headerInterceptor(tokenProvider, headers));
    }

    @Override
    public Interceptor get() {
        // Both providers are resolved on every call, and the module is asked for an interceptor
        // each time.
        return provideInterceptor(module, tokenProvider.get(), headersProvider.get());
    }
}
