/*
 * Dagger factory for RegistryTransportViewModel. It stores four providers, for the
 * CandidateRegistrationController, candidate repository, onboarding analytics and event logger,
 * and resolves them only in get(). get() hands them to newInstance, so each call constructs a new
 * view model. create wraps the constructor, and newInstance lets callers that already hold the
 * four objects bypass the providers.
 */
package unnamed;

import com.evdator.registry.controllers.CandidateRegistrationController;
import com.evdator.registry.viewModels.RegistryTransportViewModel;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RegistryTransportViewModelFactory implements Factory<RegistryTransportViewModel> {
  /**
   * This controller type differs from those of the information and code-screen factories, which
   * take RegistryInformationController and CodeVerificationController.
   */
  private final Provider<CandidateRegistrationController> controllerProvider;
  private final Provider<CandidateRepository> candidateRepositoryProvider;
  private final Provider<OnboardingAnalytics> onboardingAnalyticsProvider;
  private final Provider<EventLogger> eventLoggerProvider;

  public RegistryTransportViewModelFactory(Provider<CandidateRegistrationController> controllerProvider, Provider<CandidateRepository> candidateRepositoryProvider, Provider<OnboardingAnalytics> onboardingAnalyticsProvider, Provider<EventLogger> eventLoggerProvider) {
    this.controllerProvider = controllerProvider;
    this.candidateRepositoryProvider = candidateRepositoryProvider;
    this.onboardingAnalyticsProvider = onboardingAnalyticsProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public RegistryTransportViewModel get() {
    // Resolution runs in parameter order, and a provider that throws stops the call before the
    // view model is built.
    return newInstance(controllerProvider.get(), candidateRepositoryProvider.get(), onboardingAnalyticsProvider.get(), eventLoggerProvider.get());
  }

  public static RegistryTransportViewModelFactory create(Provider<CandidateRegistrationController> controllerProvider, Provider<CandidateRepository> candidateRepositoryProvider, Provider<OnboardingAnalytics> onboardingAnalyticsProvider, Provider<EventLogger> eventLoggerProvider) {
    return new RegistryTransportViewModelFactory(controllerProvider, candidateRepositoryProvider, onboardingAnalyticsProvider, eventLoggerProvider);
  }

  public static RegistryTransportViewModel newInstance(CandidateRegistrationController controller, CandidateRepository candidateRepository, OnboardingAnalytics onboardingAnalytics, EventLogger eventLogger) {
    return new RegistryTransportViewModel(controller, candidateRepository, onboardingAnalytics, eventLogger);
  }
}
