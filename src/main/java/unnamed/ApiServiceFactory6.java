package unnamed;

import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ApiServiceFactory6 implements Factory<PollServices> {
    private final RetrofitServices module;

    private final Provider<Retrofit> retrofitProvider;

    public ApiServiceFactory6(RetrofitServices module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    public static ApiServiceFactory6 create(RetrofitServices module,
                                            Provider<Retrofit> retrofitProvider) {
        return new ApiServiceFactory6(module, retrofitProvider);
    }

    public static PollServices provideApi(RetrofitServices instance, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(instance.providePollServices(retrofit));
    }

    @Override
    public PollServices get() {
        return provideApi(module, retrofitProvider.get());
    }
}
