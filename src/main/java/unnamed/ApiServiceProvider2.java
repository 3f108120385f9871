package unnamed;

import retrofit2.Retrofit;

public final class ApiServiceProvider2 implements qz2<ShoppingCardApi> {
  private final RetrofitServicesModule module;

  private final Provider2<Retrofit> retrofitProvider;

  public ApiServiceProvider2(RetrofitServicesModule module, Provider2<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Asks retrofitProvider on every call, so a new service is built each time.
   */
  @Override
  public ShoppingCardApi get() {
    return provideService(module, retrofitProvider.get());
  }

  public static ApiServiceProvider2 create(RetrofitServicesModule module,
      Provider2<Retrofit> retrofitProvider) {
    return new ApiServiceProvider2(module, retrofitProvider);
  }

  /**
   * Static, so the service can be built without a provider instance.
   */
  public static ShoppingCardApi provideService(RetrofitServicesModule instance,
      Retrofit retrofit) {
    return Preconditions6.checkNotNull(instance.createShoppingCardServices(retrofit));
  }
}
