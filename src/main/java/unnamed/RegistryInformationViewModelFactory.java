/*
 * Dagger factory for RegistryInformationViewModel. Five providers are stored at construction and
 * resolved only inside get(), which forwards them to newInstance, so every call builds a new view
 * model. The state holder, candidate repository and event logger are the same types the other
 * registry view model factories take. Which instances the screens share is decided by how the
 * graph binds those types.
 */
package unnamed;

import com.evdator.registry.controllers.RegistryInformationController;
import com.evdator.registry.viewModels.RegistryInformationViewModel;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RegistryInformationViewModelFactory implements Factory<RegistryInformationViewModel> {
  private final Provider<RegistrationStateHolder> registrationStateHolderProvider;
  /**
   * The controller comes through its own provider, so get() obtains a
   * RegistryInformationController, as the graph binds it, before the view model exists.
   */
  private final Provider<RegistryInformationController> controllerProvider;
  private final Provider<CandidateRepository> candidateRepositoryProvider;
  private final Provider<OnboardingAnalytics> onboardingAnalyticsProvider;
  private final Provider<EventLogger> eventLoggerProvider;

  public RegistryInformationViewModelFactory(Provider<RegistrationStateHolder> registrationStateHolderProvider, Provider<RegistryInformationController> controllerProvider, Provider<CandidateRepository> candidateRepositoryProvider, Provider<OnboardingAnalytics> onboardingAnalyticsProvider, Provider<EventLogger> eventLoggerProvider) {
    this.registrationStateHolderProvider = registrationStateHolderProvider;
    this.controllerProvider = controllerProvider;
    this.candidateRepositoryProvider = candidateRepositoryProvider;
    this.onboardingAnalyticsProvider = onboardingAnalyticsProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public RegistryInformationViewModel get() {
    // Resolution follows argument order: state holder, controller, repository, analytics, then
    // logger.
    return newInstance(registrationStateHolderProvider.get(), controllerProvider.get(), candidateRepositoryProvider.get(), onboardingAnalyticsProvider.get(), eventLoggerProvider.get());
  }

  public static RegistryInformationViewModelFactory create(Provider<RegistrationStateHolder> registrationStateHolderProvider, Provider<RegistryInformationController> controllerProvider, Provider<CandidateRepository> candidateRepositoryProvider, Provider<OnboardingAnalytics> onboardingAnalyticsProvider, Provider<EventLogger> eventLoggerProvider) {
    return new RegistryInformationViewModelFactory(registrationStateHolderProvider, controllerProvider, candidateRepositoryProvider, onboardingAnalyticsProvider, eventLoggerProvider);
  }

  public static RegistryInformationViewModel newInstance(RegistrationStateHolder registrationStateHolder, RegistryInformationController controller, CandidateRepository candidateRepository, OnboardingAnalytics onboardingAnalytics, EventLogger eventLogger) {
    // newInstance adds nothing of its own. Callers that hold the five objects can build the view
    // model without a graph.
    return new RegistryInformationViewModel(registrationStateHolder, controller, candidateRepository, onboardingAnalytics, eventLogger);
  }
}
