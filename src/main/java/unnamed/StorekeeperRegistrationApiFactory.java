/*
 * Dagger factory for StorekeeperRegistrationApi. get takes a Retrofit from the provider and passes
 * it to the module's createAuthCandidateServices, and checkNotNullFromProvides turns a null result
 * into an error.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class StorekeeperRegistrationApiFactory implements Factory<StorekeeperRegistrationApi> {
  private final RegistryServicesModule module;
  private final Provider<Retrofit> retrofitProvider;

  public StorekeeperRegistrationApiFactory(RegistryServicesModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StorekeeperRegistrationApi get() {
    // The provider is called on every get, and no instance is kept here, so each call returns
    // whatever the module creates for that Retrofit.
    return provideStorekeeperRegistrationApi(module, retrofitProvider.get());
  }

  public static StorekeeperRegistrationApiFactory create(RegistryServicesModule module, Provider<Retrofit> retrofitProvider) {
    return new StorekeeperRegistrationApiFactory(module, retrofitProvider);
  }

  public static StorekeeperRegistrationApi provideStorekeeperRegistrationApi(RegistryServicesModule module, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(module.createAuthCandidateServices(retrofit));
  }
}
