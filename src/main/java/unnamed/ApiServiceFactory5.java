package unnamed;

import retrofit2.Retrofit;

public final class ApiServiceFactory5 implements qz2<ValvavanReferralService> {
  private final RetrofitServices module;

  private final w48<Retrofit> retrofitProvider;

  public ApiServiceFactory5(RetrofitServices module, w48<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static ApiServiceFactory5 create(RetrofitServices module,
      w48<Retrofit> retrofitProvider) {
    return new ApiServiceFactory5(module, retrofitProvider);
  }

  public static ValvavanReferralService provideService(RetrofitServices instance, Retrofit retrofit) {
    // The module's result passes through checkNotNullFromProvides before it is returned.
    return Preconditions6.checkNotNullFromProvides(instance.provideValvavanReferralServices(retrofit));
  }

  @Override
  public ValvavanReferralService get() {
    // Retrofit is resolved on every call, and each call asks the module for the service again.
    return provideService(module, retrofitProvider.get());
  }
}
