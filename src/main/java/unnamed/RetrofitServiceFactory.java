/*
 * Dagger factory for PaylessApi. Each get() takes a Retrofit from its provider and passes it to
 * the module's providePaylessServices. Nothing is cached, so every call asks the module again.
 * provideService throws NullPointerException if the module returns null.
 */
package unnamed;

import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RetrofitServiceFactory implements Factory<PaylessApi> {
    private final RetrofitServices module;
    private final Provider<Retrofit> retrofitProvider;

    public RetrofitServiceFactory(RetrofitServices module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    public static RetrofitServiceFactory create(RetrofitServices module,
                                                       Provider<Retrofit> retrofitProvider) {
        return new RetrofitServiceFactory(module, retrofitProvider);
    }

    /**
     * Static, so callers holding a module and a Retrofit can get the service without creating a
     * factory.
     */
    public static PaylessApi provideService(RetrofitServices module, Retrofit retrofit) {
        // The module's result goes through Preconditions.checkNotNullFromProvides before it is returned.
        return Preconditions.checkNotNullFromProvides(module.providePaylessServices(retrofit));
    }

    @Override
    public PaylessApi get() {
        return provideService(module, retrofitProvider.get());
    }
}
