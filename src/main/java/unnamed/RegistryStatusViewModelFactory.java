package unnamed;

import com.evdator.registry.viewModels.RegistryStatusViewModel;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RegistryStatusViewModelFactory implements Factory<RegistryStatusViewModel> {
  private final Provider<RegistrationRepository3> candidateRepositoryProvider;
  private final Provider<OnboardingAnalytics> onboardingAnalyticsProvider;
  private final Provider<EventLogger> eventLoggerProvider;

  public RegistryStatusViewModelFactory(Provider<RegistrationRepository3> candidateRepositoryProvider, Provider<OnboardingAnalytics> onboardingAnalyticsProvider, Provider<EventLogger> eventLoggerProvider) {
    this.candidateRepositoryProvider = candidateRepositoryProvider;
    this.onboardingAnalyticsProvider = onboardingAnalyticsProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public RegistryStatusViewModel get() {
    return newInstance(candidateRepositoryProvider.get(), onboardingAnalyticsProvider.get(), eventLoggerProvider.get());
  }

  public static RegistryStatusViewModelFactory create(Provider<RegistrationRepository3> candidateRepositoryProvider, Provider<OnboardingAnalytics> onboardingAnalyticsProvider, Provider<EventLogger> eventLoggerProvider) {
    return new RegistryStatusViewModelFactory(candidateRepositoryProvider, onboardingAnalyticsProvider, eventLoggerProvider);
  }

  public static RegistryStatusViewModel newInstance(RegistrationRepository3 candidateRepository, OnboardingAnalytics onboardingAnalytics, EventLogger eventLogger) {
    return new RegistryStatusViewModel(candidateRepository, onboardingAnalytics, eventLogger);
  }
}
