/*
 * Dagger factory for RouteRejectionApi. get takes a Retrofit from its provider and asks the
 * RetrofitServices module's provideRoutesServices for the service. checkNotNullFromProvides turns
 * a null result into a NullPointerException at injection time.
 */
package unnamed;

import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RouteRejectionApiFactory
    implements Factory<RouteRejectionApi> {
  private final RetrofitServices module;

  private final Provider<Retrofit> retrofitProvider;

  public RouteRejectionApiFactory(RetrofitServices module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static RouteRejectionApiFactory create(RetrofitServices module,
      Provider<Retrofit> retrofitProvider) {
    return new RouteRejectionApiFactory(module, retrofitProvider);
  }

  public static RouteRejectionApi provideService(RetrofitServices module, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(module.provideRoutesServices(retrofit));
  }

  @Override
  public RouteRejectionApi get() {
    return provideService(module, retrofitProvider.get());
  }
}
