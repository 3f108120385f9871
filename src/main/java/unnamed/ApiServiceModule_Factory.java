package unnamed;

import retrofit2.Retrofit;

public final class ApiServiceModule_Factory implements qz2<NotificationServices> {
  private final RetrofitServices module;

  private final w48<Retrofit> retrofitProvider;

  public ApiServiceModule_Factory(RetrofitServices module, w48<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NotificationServices get() {
    return provideService(module, retrofitProvider.get());
  }

  public static ApiServiceModule_Factory create(RetrofitServices module,
      w48<Retrofit> retrofitProvider) {
    return new ApiServiceModule_Factory(module, retrofitProvider);
  }

  public static NotificationServices provideService(RetrofitServices instance,
      Retrofit retrofit) {
    return kv7.f(instance.provideNotificationServices(retrofit));
  }
}
