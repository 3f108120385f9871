package unnamed;

import retrofit2.Retrofit;

/**
 * Supplies PaylessApi from the module method, asking the Retrofit provider again on every get.
 */
public final class RetrofitServiceFactory implements qz2<PaylessApi> {
    private final RetrofitServices module;
    private final w48<Retrofit> retrofitProvider;

    public RetrofitServiceFactory(RetrofitServices module, w48<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    public static RetrofitServiceFactory create(RetrofitServices module,
                                                       w48<Retrofit> retrofitProvider) {
        return new RetrofitServiceFactory(module, retrofitProvider);
    }

    public static PaylessApi provideService(RetrofitServices module, Retrofit retrofit) {
        // The module's result goes through kv7.f before it is returned.
        return kv7.f(module.providePaylessServices(retrofit));
    }

    @Override
    public PaylessApi get() {
        return provideService(module, retrofitProvider.get());
    }
}
