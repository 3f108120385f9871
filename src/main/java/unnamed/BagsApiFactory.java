/*
 * Dagger factory for BagsApi. Each get() takes a Retrofit from the provider and hands it, with the
 * module, to provideApiService. That method calls the module's createValvavanBagsServices and
 * passes the result through Preconditions.checkNotNull, so a null service throws
 * NullPointerException instead of being injected.
 */
package unnamed;

import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BagsApiFactory implements Factory<BagsApi> {

    private final RetrofitServicesModule module;
    private final Provider<Retrofit> retrofitProvider;

    public BagsApiFactory(RetrofitServicesModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    public static BagsApiFactory create(RetrofitServicesModule module, Provider<Retrofit> retrofitProvider) {
        return new BagsApiFactory(module, retrofitProvider);
    }

    public static BagsApi provideApiService(RetrofitServicesModule module, Retrofit retrofit) {
        return Preconditions.checkNotNull(module.createValvavanBagsServices(retrofit));
    }

    @Override
    public BagsApi get() {
        return provideApiService(module, retrofitProvider.get());
    }

}
