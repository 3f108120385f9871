/*
 * Dagger factory for RegistrySmsCodeViewModel. Six providers are kept from construction. get()
 * resolves them in argument order and passes them to newInstance, which calls the view model's
 * constructor, so every get() returns a new view model. Besides a CodeVerificationController and a
 * ResourceProvider, it takes the state holder, candidate repository, analytics and event logger
 * that the other registry view model factories take too.
 */
package unnamed;

import com.evdator.registry.controllers.CodeVerificationController;
import com.evdator.registry.viewModels.verification.RegistrySmsCodeViewModel;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RegistrySmsCodeViewModelFactory implements Factory<RegistrySmsCodeViewModel> {
  /**
   * This is the same controller type that RegistryWhatsAppCodeViewModelFactory takes. Which
   * instance each factory gets is decided by the graph's binding.
   */
  private final Provider<CodeVerificationController> controllerProvider;
  private final Provider<RegistrationStateHolder> registrationStateHolderProvider;
  private final Provider<ResourceProvider> resourceProviderProvider;
  private final Provider<CandidateRepository> candidateRepositoryProvider;
  private final Provider<OnboardingAnalytics> onboardingAnalyticsProvider;
  private final Provider<EventLogger> eventLoggerProvider;

  public RegistrySmsCodeViewModelFactory(Provider<CodeVerificationController> controllerProvider, Provider<RegistrationStateHolder> registrationStateHolderProvider, Provider<ResourceProvider> resourceProviderProvider, Provider<CandidateRepository> candidateRepositoryProvider, Provider<OnboardingAnalytics> onboardingAnalyticsProvider, Provider<EventLogger> eventLoggerProvider) {
    this.controllerProvider = controllerProvider;
    this.registrationStateHolderProvider = registrationStateHolderProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.candidateRepositoryProvider = candidateRepositoryProvider;
    this.onboardingAnalyticsProvider = onboardingAnalyticsProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public RegistrySmsCodeViewModel get() {
    // Providers are read here, not in the constructor, so a dependency is only needed once a view
    // model is requested.
    return newInstance(controllerProvider.get(), registrationStateHolderProvider.get(), resourceProviderProvider.get(), candidateRepositoryProvider.get(), onboardingAnalyticsProvider.get(), eventLoggerProvider.get());
  }

  public static RegistrySmsCodeViewModelFactory create(Provider<CodeVerificationController> controllerProvider, Provider<RegistrationStateHolder> registrationStateHolderProvider, Provider<ResourceProvider> resourceProviderProvider, Provider<CandidateRepository> candidateRepositoryProvider, Provider<OnboardingAnalytics> onboardingAnalyticsProvider, Provider<EventLogger> eventLoggerProvider) {
    return new RegistrySmsCodeViewModelFactory(controllerProvider, registrationStateHolderProvider, resourceProviderProvider, candidateRepositoryProvider, onboardingAnalyticsProvider, eventLoggerProvider);
  }

  public static RegistrySmsCodeViewModel newInstance(CodeVerificationController controller, RegistrationStateHolder registrationStateHolder, ResourceProvider resourceProvider, CandidateRepository candidateRepository, OnboardingAnalytics onboardingAnalytics, EventLogger eventLogger) {
    // Argument order must match the view model's constructor. newInstance is also the way to build
    // one without providers.
    return new RegistrySmsCodeViewModel(controller, registrationStateHolder, resourceProvider, candidateRepository, onboardingAnalytics, eventLogger);
  }
}
