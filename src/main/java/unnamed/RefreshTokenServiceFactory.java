/*
 * Dagger factory that asks the RetrofitServices module for a RefreshTokenService, resolving the
 * Retrofit provider on each get call.
 */
package unnamed;

import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

  public final class RefreshTokenServiceFactory implements Factory<RefreshTokenService> {
    private final RetrofitServices module;

    private final Provider<Retrofit> retrofitProvider;

    public RefreshTokenServiceFactory(RetrofitServices module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    public static RefreshTokenService provideRefreshTokenService(RetrofitServices module, Retrofit retrofit) {
        // checkNotNull throws NullPointerException if the module method returns null, so callers
        // never receive a null service.
        return Preconditions.checkNotNull(module.provideAuthenticatorServices(retrofit));
    }

    @Override
    public RefreshTokenService get() {
        // The Retrofit instance is fetched on every call; whether it is shared depends on how that
        // provider is bound.
        return provideRefreshTokenService(module, retrofitProvider.get());
    }

    public static RefreshTokenServiceFactory create(RetrofitServices module, Provider<Retrofit> retrofitProvider) {
        return new RefreshTokenServiceFactory(module, retrofitProvider);
    }
}
