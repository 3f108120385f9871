/*
 * Dagger factory that supplies a PickingApi by asking the RetrofitServices module to build a
 * service from the Retrofit instance supplied by its provider.
 */
package unnamed;

import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PickingApiFactory implements Factory<PickingApi> {
    private final RetrofitServices module;
    private final Provider<Retrofit> retrofitProvider;

    public PickingApiFactory(RetrofitServices module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    public static PickingApiFactory create(RetrofitServices module, Provider<Retrofit> retrofitProvider) {
        return new PickingApiFactory(module, retrofitProvider);
    }

    public static PickingApi provideService(RetrofitServices module, Retrofit retrofit) {
        // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
        // get() never returns null.
        return Preconditions.checkNotNullFromProvides(module.provideProductServices(retrofit));
    }

    @Override
    public PickingApi get() {
        // A Retrofit instance is fetched from the provider on each call.
        return provideService(module, retrofitProvider.get());
    }
}
