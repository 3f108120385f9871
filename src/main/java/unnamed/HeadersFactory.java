/*
 * Dagger factory that produces okhttp Headers for injection. get takes one fresh value from each
 * of the five providers on every call and passes them, along with the NetworkConfig module, to
 * provideHeaders. provideHeaders hands construction to NetworkConfig.buildHeaders.
 * Preconditions.checkNotNull then turns a null result into an immediate NullPointerException
 * rather than letting null be injected. create only wraps the constructor.
 */
package unnamed;

import okhttp3.Headers;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HeadersFactory implements Factory<Headers> {
    private final Provider<String> clientIdProvider;
    private final Provider<String> deviceIdProvider;
    private final Provider<String> localeProvider;
    private final NetworkConfig module;
    private final Provider<String> platformProvider;
    private final Provider<PrefsManager> sessionProvider;

    public HeadersFactory(NetworkConfig networkConfig, Provider<String> clientIdProvider, Provider<String> platformProvider, Provider<String> deviceIdProvider, Provider<String> localeProvider, Provider<PrefsManager> sessionProvider) {
        this.module = networkConfig;
        this.clientIdProvider = clientIdProvider;
        this.platformProvider = platformProvider;
        this.deviceIdProvider = deviceIdProvider;
        this.localeProvider = localeProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public Headers get() {
        return provideHeaders(this.module, this.clientIdProvider.get(), this.platformProvider.get(), this.deviceIdProvider.get(), this.localeProvider.get(), this.sessionProvider.get());
    }

    public static HeadersFactory create(NetworkConfig networkConfig, Provider<String> clientIdProvider, Provider<String> platformProvider, Provider<String> deviceIdProvider, Provider<String> localeProvider, Provider<PrefsManager> sessionProvider) {
        return new HeadersFactory(networkConfig, clientIdProvider, platformProvider, deviceIdProvider, localeProvider, sessionProvider);
    }

    /**
     * Takes values that are already resolved, so it can be called without any providers.
     */
    public static Headers provideHeaders(NetworkConfig networkConfig, String clientId, String platform, String deviceId, String locale, PrefsManager session) {
        return Preconditions.checkNotNull(networkConfig.buildHeaders(clientId, platform, deviceId, locale, session));
    }
}
