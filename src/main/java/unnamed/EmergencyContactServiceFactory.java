/*
 * Dagger factory for EmergencyContactService. get() takes a Retrofit from the provider and passes
 * it, with the module, to provideApiService, which calls provideEmergencyContactService on the
 * module.
 */
package unnamed;

import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class EmergencyContactServiceFactory implements Factory<EmergencyContactService> {
  private final RetrofitServices networkModule;

  private final Provider<Retrofit> retrofitProvider;

  public EmergencyContactServiceFactory(RetrofitServices networkModule, Provider<Retrofit> retrofitProvider) {
    this.networkModule = networkModule;
    this.retrofitProvider = retrofitProvider;
  }

  public static EmergencyContactService provideApiService(RetrofitServices instance,
      Retrofit retrofit) {
    // Throws NullPointerException when the module method returns null, so a null service never
    // reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideEmergencyContactService(retrofit));
  }

  public static EmergencyContactServiceFactory create(RetrofitServices networkModule,
      Provider<Retrofit> retrofitProvider) {
    return new EmergencyContactServiceFactory(networkModule, retrofitProvider);
  }

  @Override
  public EmergencyContactService get() {
    return provideApiService(networkModule, retrofitProvider.get());
  }
}
