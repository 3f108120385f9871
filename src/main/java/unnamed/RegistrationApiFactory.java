/*
 * Dagger factory for RegistrationApi. get() takes a Retrofit from the provider on each call and
 * passes it, with the module, to provideService(), which calls createRegistrationServices.
 */
package unnamed;

import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RegistrationApiFactory implements Factory<RegistrationApi> {
  private final RegistryServicesModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RegistrationApiFactory(RegistryServicesModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static RegistrationApiFactory create(RegistryServicesModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RegistrationApiFactory(module, retrofitProvider);
  }

  public static RegistrationApi provideService(RegistryServicesModule module, Retrofit retrofit) {
    // checkNotNull throws when the module returns null, so callers never receive a null
    // RegistrationApi.
    return Preconditions.checkNotNull(module.createRegistrationServices(retrofit));
  }

  @Override
  public RegistrationApi get() {
    return provideService(module, retrofitProvider.get());
  }
}
