/*
 * Dagger factory that builds ApplicationServices. Each get() pulls a Retrofit from the provider
 * and passes it to the module's provideApplicationServices, and nothing is cached at this level.
 */
package unnamed;

import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ApplicationServicesFactory implements Factory<ApplicationServices> {
  private final RetrofitServices module;

  private final Provider<Retrofit> retrofitProvider;

  public ApplicationServicesFactory(RetrofitServices module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static ApplicationServices provideService(RetrofitServices instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideApplicationServices(retrofit));
  }

  public static ApplicationServicesFactory create(RetrofitServices module,
      Provider<Retrofit> retrofitProvider) {
    return new ApplicationServicesFactory(module, retrofitProvider);
  }

  @Override
  public ApplicationServices get() {
    return provideService(module, retrofitProvider.get());
  }
}
