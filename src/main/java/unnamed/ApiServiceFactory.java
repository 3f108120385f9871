/*
 * Dagger factory that supplies ApiService by asking RetrofitServices for its information-cards
 * service, built on a Retrofit taken from the provider each time get() runs.
 */
package unnamed;

import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ApiServiceFactory implements Factory<ApiService> {
    private final RetrofitServices module;
    private final Provider<Retrofit> retrofitProvider;

    public ApiServiceFactory(RetrofitServices retrofitServices, Provider<Retrofit> provider) {
        this.module = retrofitServices;
        this.retrofitProvider = provider;
    }

    @Override
    public ApiService get() {
        return provideApiService(this.module, this.retrofitProvider.get());
    }

    public static ApiServiceFactory create(RetrofitServices retrofitServices, Provider<Retrofit> provider) {
        return new ApiServiceFactory(retrofitServices, provider);
    }

    /**
     * checkNotNull throws NullPointerException if the module returns null, so injection fails at
     * once instead of passing null on.
     */
    public static ApiService provideApiService(RetrofitServices retrofitServices, Retrofit retrofit) {
        return Preconditions.checkNotNull(retrofitServices.provideInformationCardsServices(retrofit));
    }
}
