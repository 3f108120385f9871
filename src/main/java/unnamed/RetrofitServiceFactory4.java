/*
 * Supplies RumioMicroServices for injection. Each get call pulls a Retrofit from retrofitProvider
 * and passes it to the module's createRumioMicroServices, and the result goes through
 * Preconditions6.requireProvided. The static create and provideService methods let callers build
 * the factory, or the service itself, without an existing instance.
 */
package unnamed;

import retrofit2.Retrofit;

public final class RetrofitServiceFactory4 implements InjectionFactory<RumioMicroServices> {
  private final RumioServicesModule module;

  private final InjectionProvider<Retrofit> retrofitProvider;

  public RetrofitServiceFactory4(RumioServicesModule module,
      InjectionProvider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RumioMicroServices get() {
    return provideService(module, retrofitProvider.get());
  }

  public static RetrofitServiceFactory4 create(RumioServicesModule module,
      InjectionProvider<Retrofit> retrofitProvider) {
    return new RetrofitServiceFactory4(module, retrofitProvider);
  }

  public static RumioMicroServices provideService(RumioServicesModule module,
      Retrofit retrofit) {
    return Preconditions6.requireProvided(module.createRumioMicroServices(retrofit));
  }
}
