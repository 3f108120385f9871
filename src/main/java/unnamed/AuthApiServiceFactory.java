/*
 * Builds the AuthApiService for dependency injection by handing a Retrofit instance to the
 * RetrofitServices module's providePhoneValidationServices method. get() pulls a Retrofit from the
 * provider on every call and delegates to the static provideService, which callers can also use
 * without a provider.
 */
package unnamed;

import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AuthApiServiceFactory implements Factory<AuthApiService> {
  private final RetrofitServices module;

  private final Provider<Retrofit> retrofitProvider;

  public AuthApiServiceFactory(RetrofitServices module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthApiService get() {
    return provideService(module, retrofitProvider.get());
  }

  public static AuthApiServiceFactory create(RetrofitServices module,
      Provider<Retrofit> retrofitProvider) {
    return new AuthApiServiceFactory(module, retrofitProvider);
  }

  public static AuthApiService provideService(RetrofitServices instance, Retrofit retrofit) {
    // checkNotNull makes a null result from the module method fail here, instead of passing a null
    // service on to the injected class.
    return Preconditions.checkNotNull(instance.providePhoneValidationServices(retrofit));
  }
}
