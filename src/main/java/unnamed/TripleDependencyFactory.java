/*
 * Builds RegistryDateBirthViewModel objects from three providers, one each for the candidate
 * repository, the onboarding analytics and the event logger. create wraps the providers in a
 * factory, and newInstance builds a view model directly from values that are already resolved.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TripleDependencyFactory implements Factory<RegistryDateBirthViewModel> {

  private final Provider<CandidateRepository> firstProvider;
  private final Provider<OnboardingAnalytics> secondProvider;
  private final Provider<EventLogger> thirdProvider;

  public TripleDependencyFactory(
          Provider<CandidateRepository> firstProvider,
          Provider<OnboardingAnalytics> secondProvider,
          Provider<EventLogger> thirdProvider) {
    // The providers are stored without checks, so a null provider only fails when get is called.
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  public static TripleDependencyFactory create(
          Provider<CandidateRepository> firstProvider,
          Provider<OnboardingAnalytics> secondProvider,
          Provider<EventLogger> thirdProvider) {
    return new TripleDependencyFactory(firstProvider, secondProvider, thirdProvider);
  }

  /**
   * Skips the providers entirely; callers supply resolved dependencies in constructor order.
   */
  public static RegistryDateBirthViewModel newInstance(
          CandidateRepository repository,
          OnboardingAnalytics analytics,
          EventLogger logger) {
    return new RegistryDateBirthViewModel(repository, analytics, logger);
  }

  @Override
  public RegistryDateBirthViewModel get() {
    // Providers are called in order first, second, third, and a new RegistryDateBirthViewModel is returned
    // each time.
    return newInstance(firstProvider.get(), secondProvider.get(), thirdProvider.get());
  }
}
