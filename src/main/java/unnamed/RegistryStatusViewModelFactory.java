/*
 * Dagger factory for RegistryStatusViewModel with three dependencies: candidate repository,
 * onboarding analytics and event logger. get() resolves the three providers and forwards them
 * through newInstance, so every call makes a new view model. create and the public constructor
 * both only store the providers, without resolving any.
 */
package unnamed;

import com.evdator.registry.viewModels.RegistryStatusViewModel;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RegistryStatusViewModelFactory implements Factory<RegistryStatusViewModel> {
  private final Provider<CandidateRepository> candidateRepositoryProvider;
  private final Provider<OnboardingAnalytics> onboardingAnalyticsProvider;
  private final Provider<EventLogger> eventLoggerProvider;

  public RegistryStatusViewModelFactory(Provider<CandidateRepository> candidateRepositoryProvider, Provider<OnboardingAnalytics> onboardingAnalyticsProvider, Provider<EventLogger> eventLoggerProvider) {
    this.candidateRepositoryProvider = candidateRepositoryProvider;
    this.onboardingAnalyticsProvider = onboardingAnalyticsProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public RegistryStatusViewModel get() {
    // Nothing is cached between calls, so two get() calls give two view models. Their dependencies
    // may still be the same objects if the graph scopes them.
    return newInstance(candidateRepositoryProvider.get(), onboardingAnalyticsProvider.get(), eventLoggerProvider.get());
  }

  public static RegistryStatusViewModelFactory create(Provider<CandidateRepository> candidateRepositoryProvider, Provider<OnboardingAnalytics> onboardingAnalyticsProvider, Provider<EventLogger> eventLoggerProvider) {
    return new RegistryStatusViewModelFactory(candidateRepositoryProvider, onboardingAnalyticsProvider, eventLoggerProvider);
  }

  public static RegistryStatusViewModel newInstance(CandidateRepository candidateRepository, OnboardingAnalytics onboardingAnalytics, EventLogger eventLogger) {
    return new RegistryStatusViewModel(candidateRepository, onboardingAnalytics, eventLogger);
  }
}
