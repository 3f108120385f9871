package unnamed;

import retrofit2.Retrofit;

public final class ApiServiceFactory8 implements InstanceFactory<BagsApi> {

    private final RetrofitServicesModule module;
    private final w48<Retrofit> retrofitProvider;

    public ApiServiceFactory8(RetrofitServicesModule module, w48<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    public static ApiServiceFactory8 create(RetrofitServicesModule module, w48<Retrofit> retrofitProvider) {
        return new ApiServiceFactory8(module, retrofitProvider);
    }

    public static BagsApi provideApiService(RetrofitServicesModule module, Retrofit retrofit) {
        return Preconditions6.checkNotNull(module.createBagsServices(retrofit));
    }

    @Override
    public BagsApi get() {
        return provideApiService(module, retrofitProvider.get());
    }

}
