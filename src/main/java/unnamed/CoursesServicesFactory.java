/*
 * Dagger factory that builds a CoursesServices by taking a Retrofit from its provider and handing
 * it to the module's provideCoursesServices.
 */
package unnamed;

import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CoursesServicesFactory implements Factory<CoursesServices> {
  private final RetrofitServices module;

  private final Provider<Retrofit> retrofitProvider;

  public CoursesServicesFactory(RetrofitServices module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CoursesServices get() {
    // Asks the provider for a Retrofit on every call, then delegates to provideApi.
    return provideApi(module, retrofitProvider.get());
  }

  public static CoursesServices provideApi(RetrofitServices instance, Retrofit retrofit) {
    // A null from the module throws NullPointerException here, so callers never receive a null
    // service.
    return Preconditions.checkNotNull(instance.provideCoursesServices(retrofit));
  }

  public static CoursesServicesFactory create(RetrofitServices module,
      Provider<Retrofit> retrofitProvider) {
    return new CoursesServicesFactory(module, retrofitProvider);
  }
}
