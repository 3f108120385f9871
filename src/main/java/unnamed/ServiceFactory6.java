package unnamed;

import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ServiceFactory6
    implements Factory<RouteRejectionApi> {
  private final RetrofitServices module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceFactory6(RetrofitServices module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static ServiceFactory6 create(RetrofitServices module,
      Provider<Retrofit> retrofitProvider) {
    return new ServiceFactory6(module, retrofitProvider);
  }

  public static RouteRejectionApi provideService(RetrofitServices module, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(module.provideRoutesServices(retrofit));
  }

  @Override
  public RouteRejectionApi get() {
    return provideService(module, retrofitProvider.get());
  }
}
