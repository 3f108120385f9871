/*
 * Dagger factory that supplies NotificationServices by asking the RetrofitServices module to build
 * them from a Retrofit instance, drawn fresh from retrofitProvider on every get call.
 */
package unnamed;

import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ApiServiceModule_Factory implements Factory<NotificationServices> {
  private final RetrofitServices module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiServiceModule_Factory(RetrofitServices module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NotificationServices get() {
    return provideService(module, retrofitProvider.get());
  }

  public static ApiServiceModule_Factory create(RetrofitServices module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiServiceModule_Factory(module, retrofitProvider);
  }

  public static NotificationServices provideService(RetrofitServices instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module method returns null, so a null service never
    // reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationServices(retrofit));
  }
}
