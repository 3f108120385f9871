/*
 * Dagger factory for RegistryInformationController. The constructor stores six providers without
 * resolving them. get() resolves all six in field order and passes them to newInstance, which
 * calls the controller's constructor, so every get() yields a new controller. create is the static
 * way to build the factory, and newInstance lets code that already holds the dependencies skip the
 * providers.
 */
package unnamed;

import com.evdator.registry.controllers.RegistryInformationController;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RegistryInformationControllerFactory implements Factory<RegistryInformationController> {
  private final Provider<RegistrationApi> registrationApiProvider;
  private final Provider<PrefsManager> prefsManagerProvider;
  private final Provider<RegistrationRepository> registrationRepositoryProvider;
  private final Provider<CandidateRepository> candidateRepositoryProvider;
  private final Provider<RegistryVerificationRepository> verificationRepositoryProvider;
  private final Provider<RegistrationStateHolder> registrationStateHolderProvider;

  /**
   * Providers are only stored here, so building the factory builds none of the dependencies.
   */
  public RegistryInformationControllerFactory(Provider<RegistrationApi> registrationApiProvider, Provider<PrefsManager> prefsManagerProvider, Provider<RegistrationRepository> registrationRepositoryProvider, Provider<CandidateRepository> candidateRepositoryProvider, Provider<RegistryVerificationRepository> verificationRepositoryProvider, Provider<RegistrationStateHolder> registrationStateHolderProvider) {
    this.registrationApiProvider = registrationApiProvider;
    this.prefsManagerProvider = prefsManagerProvider;
    this.registrationRepositoryProvider = registrationRepositoryProvider;
    this.candidateRepositoryProvider = candidateRepositoryProvider;
    this.verificationRepositoryProvider = verificationRepositoryProvider;
    this.registrationStateHolderProvider = registrationStateHolderProvider;
  }

  @Override
  public RegistryInformationController get() {
    // Each provider is resolved once per call, in argument order. Whether it returns a shared or a
    // new object depends on how the graph binds that type.
    return newInstance(registrationApiProvider.get(), prefsManagerProvider.get(), registrationRepositoryProvider.get(), candidateRepositoryProvider.get(), verificationRepositoryProvider.get(), registrationStateHolderProvider.get());
  }

  /**
   * Static counterpart of the constructor; it also stores the providers without resolving them.
   */
  public static RegistryInformationControllerFactory create(Provider<RegistrationApi> registrationApiProvider, Provider<PrefsManager> prefsManagerProvider, Provider<RegistrationRepository> registrationRepositoryProvider, Provider<CandidateRepository> candidateRepositoryProvider, Provider<RegistryVerificationRepository> verificationRepositoryProvider, Provider<RegistrationStateHolder> registrationStateHolderProvider) {
    return new RegistryInformationControllerFactory(registrationApiProvider, prefsManagerProvider, registrationRepositoryProvider, candidateRepositoryProvider, verificationRepositoryProvider, registrationStateHolderProvider);
  }

  public static RegistryInformationController newInstance(RegistrationApi registrationApi, PrefsManager prefsManager, RegistrationRepository registrationRepository, CandidateRepository candidateRepository, RegistryVerificationRepository verificationRepository, RegistrationStateHolder registrationStateHolder) {
    // Arguments pass through unchanged, in the order the controller's constructor declares them.
    return new RegistryInformationController(registrationApi, prefsManager, registrationRepository, candidateRepository, verificationRepository, registrationStateHolder);
  }
}
