/*
 * Dagger factory that asks a RetrofitServices module to build CustomNotificationServices from the
 * Retrofit instance its provider yields; get resolves the provider and calls the module on every
 * call.
 */
package unnamed;

import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * This is used to create instances of {@link CustomNotificationServices}.
 */
public final class CustomNotificationServicesFactory implements Factory<CustomNotificationServices> {
  private final RetrofitServices module;

  private final Provider<Retrofit> retrofitProvider;

  public CustomNotificationServicesFactory(RetrofitServices module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CustomNotificationServices get() {
    return provideService(module, retrofitProvider.get());
  }

  public static CustomNotificationServicesFactory create(RetrofitServices module,
      Provider<Retrofit> retrofitProvider) {
    // Only stores the module and provider; Retrofit is not resolved until get.
    return new CustomNotificationServicesFactory(module, retrofitProvider);
  }

  public static CustomNotificationServices provideService(RetrofitServices instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, instead
    // of passing null on.
    return Preconditions.checkNotNullFromProvides(instance.provideCustomNotificationServices(retrofit));
  }
}
