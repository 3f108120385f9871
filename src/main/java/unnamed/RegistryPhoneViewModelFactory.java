/*
 * Dagger factory for RegistryPhoneViewModel that stores six providers. On each get it reads all
 * six and passes them in order to newInstance, which calls the view model constructor. Nothing is
 * read from the providers until get runs.
 */
package unnamed;

import com.evdator.registry.controllers.RegistryInformationController;
import com.evdator.registry.viewModels.RegistryPhoneViewModel;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RegistryPhoneViewModelFactory implements Factory<RegistryPhoneViewModel> {
  private final Provider<RegistrationStateHolder> stateHolderProvider;

  private final Provider<RegistryInformationController> controllerProvider;

  private final Provider<PrefsManager> prefsManagerProvider;

  private final Provider<OnboardingAnalytics> analyticsProvider;

  /**
   * Named for a phone use case but typed ResourceProvider. It supplies the fifth constructor
   * argument.
   */
  private final Provider<ResourceProvider> phoneUseCaseProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  public RegistryPhoneViewModelFactory(Provider<RegistrationStateHolder> stateHolderProvider,
      Provider<RegistryInformationController> controllerProvider, Provider<PrefsManager> prefsManagerProvider,
      Provider<OnboardingAnalytics> analyticsProvider, Provider<ResourceProvider> phoneUseCaseProvider,
      Provider<EventLogger> eventLoggerProvider) {
    this.stateHolderProvider = stateHolderProvider;
    this.controllerProvider = controllerProvider;
    this.prefsManagerProvider = prefsManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.phoneUseCaseProvider = phoneUseCaseProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public RegistryPhoneViewModel get() {
    // The argument order must match newInstance: state holder, controller, prefs manager,
    // analytics, resource provider, event logger. Each call builds a new view model.
    return newInstance(stateHolderProvider.get(), controllerProvider.get(), prefsManagerProvider.get(), analyticsProvider.get(), phoneUseCaseProvider.get(), eventLoggerProvider.get());
  }

  public static RegistryPhoneViewModelFactory create(Provider<RegistrationStateHolder> stateHolderProvider,
      Provider<RegistryInformationController> controllerProvider, Provider<PrefsManager> prefsManagerProvider,
      Provider<OnboardingAnalytics> analyticsProvider, Provider<ResourceProvider> phoneUseCaseProvider, Provider<EventLogger> eventLoggerProvider) {
    // Stores the providers only. No provider is invoked until get.
    return new RegistryPhoneViewModelFactory(stateHolderProvider, controllerProvider, prefsManagerProvider, analyticsProvider, phoneUseCaseProvider, eventLoggerProvider);
  }

  public static RegistryPhoneViewModel newInstance(RegistrationStateHolder savedStateHandle,
      RegistryInformationController controller, PrefsManager prefsManager2, OnboardingAnalytics onboardingAnalytics,
      ResourceProvider phoneUseCase, EventLogger eventLogger) {
    // The state holder arrives as savedStateHandle and the ResourceProvider as phoneUseCase. These
    // names differ from the factory's fields, but the types line up one to one.
    return new RegistryPhoneViewModel(savedStateHandle, controller, prefsManager2, onboardingAnalytics, phoneUseCase, eventLogger);
  }
}
