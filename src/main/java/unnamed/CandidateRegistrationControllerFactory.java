/*
 * Dagger factory for CandidateRegistrationController: it holds one provider per constructor
 * dependency and, on each get, asks every provider for its value and builds a new controller from
 * the results. create is the static way to build the factory, and newInstance builds a controller
 * from values already at hand.
 */
package unnamed;

import com.evdator.registry.controllers.CandidateRegistrationController;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CandidateRegistrationControllerFactory implements Factory<CandidateRegistrationController> {
  private final Provider<RegistrationRepository> registrationRepositoryProvider;
  private final Provider<ResourceProvider> resourceProviderProvider;
  private final Provider<StorekeeperRegistrationApi> storekeeperRegistrationApiProvider;
  private final Provider<CandidateRepository> candidateRepositoryProvider;

  /**
   * The providers are kept rather than their values, so no dependency is resolved until get is
   * called.
   */
  public CandidateRegistrationControllerFactory(Provider<RegistrationRepository> registrationRepositoryProvider, Provider<ResourceProvider> resourceProviderProvider, Provider<StorekeeperRegistrationApi> storekeeperRegistrationApiProvider, Provider<CandidateRepository> candidateRepositoryProvider) {
    this.registrationRepositoryProvider = registrationRepositoryProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.storekeeperRegistrationApiProvider = storekeeperRegistrationApiProvider;
    this.candidateRepositoryProvider = candidateRepositoryProvider;
  }

  @Override
  public CandidateRegistrationController get() {
    // The argument order must match the controller's constructor; each call returns a fresh
    // controller, though the providers decide whether its dependencies are shared.
    return newInstance(registrationRepositoryProvider.get(), resourceProviderProvider.get(), storekeeperRegistrationApiProvider.get(), candidateRepositoryProvider.get());
  }

  public static CandidateRegistrationControllerFactory create(Provider<RegistrationRepository> registrationRepositoryProvider, Provider<ResourceProvider> resourceProviderProvider, Provider<StorekeeperRegistrationApi> storekeeperRegistrationApiProvider, Provider<CandidateRepository> candidateRepositoryProvider) {
    return new CandidateRegistrationControllerFactory(registrationRepositoryProvider, resourceProviderProvider, storekeeperRegistrationApiProvider, candidateRepositoryProvider);
  }

  /**
   * Bypasses the providers, for callers that already hold all four dependencies.
   */
  public static CandidateRegistrationController newInstance(RegistrationRepository registrationRepository, ResourceProvider resourceProvider, StorekeeperRegistrationApi storekeeperRegistrationApi, CandidateRepository candidateRepository) {
    return new CandidateRegistrationController(registrationRepository, resourceProvider, storekeeperRegistrationApi, candidateRepository);
  }
}
