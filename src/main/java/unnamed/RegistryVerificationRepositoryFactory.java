/*
 * Dagger factory for RegistryVerificationRepository, pairing the RegistryServices calls with a
 * RegistrationApi. get() resolves both providers and passes them to newInstance, so each call
 * constructs a new repository. RegistryInformationControllerFactory takes this repository type
 * through its own provider.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RegistryVerificationRepositoryFactory implements Factory<RegistryVerificationRepository> {
  private final Provider<RegistryServices> registryServicesProvider;
  private final Provider<RegistrationApi> registrationApiProvider;

  public RegistryVerificationRepositoryFactory(Provider<RegistryServices> registryServicesProvider, Provider<RegistrationApi> registrationApiProvider) {
    this.registryServicesProvider = registryServicesProvider;
    this.registrationApiProvider = registrationApiProvider;
  }

  @Override
  public RegistryVerificationRepository get() {
    // Services are resolved before the registration API, matching the constructor's parameter
    // order.
    return newInstance(registryServicesProvider.get(), registrationApiProvider.get());
  }

  public static RegistryVerificationRepositoryFactory create(Provider<RegistryServices> registryServicesProvider, Provider<RegistrationApi> registrationApiProvider) {
    return new RegistryVerificationRepositoryFactory(registryServicesProvider, registrationApiProvider);
  }

  public static RegistryVerificationRepository newInstance(RegistryServices registryServices, RegistrationApi registrationApi) {
    return new RegistryVerificationRepository(registryServices, registrationApi);
  }
}
