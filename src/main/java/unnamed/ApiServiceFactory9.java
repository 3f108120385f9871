package unnamed;

import retrofit2.Retrofit;

/**
 * Every get() reads the Retrofit provider and asks the module for the service again.
 */
public final class ApiServiceFactory9 implements qz2<ApplicationServices> {
  private final RetrofitServices module;

  private final w48<Retrofit> retrofitProvider;

  public ApiServiceFactory9(RetrofitServices module, w48<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Static, so the service can be built from a module and a Retrofit without a factory.
   */
  public static ApplicationServices provideService(RetrofitServices instance,
      Retrofit retrofit) {
    return Preconditions6.checkProvided(instance.provideApplicationServices(retrofit));
  }

  public static ApiServiceFactory9 create(RetrofitServices module,
      w48<Retrofit> retrofitProvider) {
    return new ApiServiceFactory9(module, retrofitProvider);
  }

  @Override
  public ApplicationServices get() {
    return provideService(module, retrofitProvider.get());
  }
}
