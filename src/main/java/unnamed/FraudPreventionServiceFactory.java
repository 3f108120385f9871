/*
 * Dagger factory that asks the RetrofitServices module to create a FraudPreventionService from the
 * Retrofit instance obtained from the injected provider on each get() call.
 */
package unnamed;

import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FraudPreventionServiceFactory implements Factory<FraudPreventionService> {
  private final RetrofitServices module;

  private final Provider<Retrofit> retrofitProvider;

  public FraudPreventionServiceFactory(RetrofitServices module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static FraudPreventionServiceFactory create(RetrofitServices module,
      Provider<Retrofit> retrofitProvider) {
    return new FraudPreventionServiceFactory(module, retrofitProvider);
  }

  public static FraudPreventionService provideService(RetrofitServices module, Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module method returns null, so this method never
    // returns null to injection code.
    return Preconditions.checkNotNullFromProvides(module.provideFraudPreventionService(retrofit));
  }

  @Override
  public FraudPreventionService get() {
    // The Retrofit provider is queried on each call, and the module method decides whether a new
    // service is created each time.
    return provideService(module, retrofitProvider.get());
  }
}
