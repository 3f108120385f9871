/*
 * Dagger factory for RegistryWhatsAppCodeViewModel. It takes the same six dependency types, in the
 * same order, as RegistrySmsCodeViewModelFactory: code verification controller, registration state
 * holder, resource provider, candidate repository, onboarding analytics and event logger. The
 * providers stay unresolved until get(), which resolves all six and calls newInstance, so every
 * call builds a new view model.
 */
package unnamed;

import com.evdator.registry.controllers.CodeVerificationController;
import com.evdator.registry.viewModels.verification.RegistryWhatsAppCodeViewModel;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RegistryWhatsAppCodeViewModelFactory implements Factory<RegistryWhatsAppCodeViewModel> {
  private final Provider<CodeVerificationController> controllerProvider;
  /**
   * Resolved on each get() call. Whether the two code screens see one holder depends on how the
   * graph scopes this binding.
   */
  private final Provider<RegistrationStateHolder> registrationStateHolderProvider;
  private final Provider<ResourceProvider> resourceProviderProvider;
  private final Provider<CandidateRepository> candidateRepositoryProvider;
  private final Provider<OnboardingAnalytics> onboardingAnalyticsProvider;
  private final Provider<EventLogger> eventLoggerProvider;

  public RegistryWhatsAppCodeViewModelFactory(Provider<CodeVerificationController> controllerProvider, Provider<RegistrationStateHolder> registrationStateHolderProvider, Provider<ResourceProvider> resourceProviderProvider, Provider<CandidateRepository> candidateRepositoryProvider, Provider<OnboardingAnalytics> onboardingAnalyticsProvider, Provider<EventLogger> eventLoggerProvider) {
    this.controllerProvider = controllerProvider;
    this.registrationStateHolderProvider = registrationStateHolderProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.candidateRepositoryProvider = candidateRepositoryProvider;
    this.onboardingAnalyticsProvider = onboardingAnalyticsProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public RegistryWhatsAppCodeViewModel get() {
    // Argument order here, in newInstance and in the view model's constructor must stay aligned.
    // This factory and the SMS one differ only in the view model class they construct.
    return newInstance(controllerProvider.get(), registrationStateHolderProvider.get(), resourceProviderProvider.get(), candidateRepositoryProvider.get(), onboardingAnalyticsProvider.get(), eventLoggerProvider.get());
  }

  public static RegistryWhatsAppCodeViewModelFactory create(Provider<CodeVerificationController> controllerProvider, Provider<RegistrationStateHolder> registrationStateHolderProvider, Provider<ResourceProvider> resourceProviderProvider, Provider<CandidateRepository> candidateRepositoryProvider, Provider<OnboardingAnalytics> onboardingAnalyticsProvider, Provider<EventLogger> eventLoggerProvider) {
    return new RegistryWhatsAppCodeViewModelFactory(controllerProvider, registrationStateHolderProvider, resourceProviderProvider, candidateRepositoryProvider, onboardingAnalyticsProvider, eventLoggerProvider);
  }

  public static RegistryWhatsAppCodeViewModel newInstance(CodeVerificationController controller, RegistrationStateHolder registrationStateHolder, ResourceProvider resourceProvider, CandidateRepository candidateRepository, OnboardingAnalytics onboardingAnalytics, EventLogger eventLogger) {
    // newInstance adds no logic, so a test can build the view model through it with hand-made
    // dependencies.
    return new RegistryWhatsAppCodeViewModel(controller, registrationStateHolder, resourceProvider, candidateRepository, onboardingAnalytics, eventLogger);
  }
}
