/*
 * Builds OnboardingAnalytics from two providers, a ValvavanAnalyticsManager and a PrefsManager.
 * The factory only stores the providers; each get call fetches one value from each and passes them
 * to newInstance, yielding a new OnboardingAnalytics. create and the constructor are equivalent
 * ways to obtain the factory.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class OnboardingAnalytics_Factory implements Factory<OnboardingAnalytics> {
  private final Provider<ValvavanAnalyticsManager> analyticsTrackerProvider;

  private final Provider<PrefsManager> sessionStoreProvider;

  public OnboardingAnalytics_Factory(
      Provider<ValvavanAnalyticsManager> analyticsTrackerProvider,
      Provider<PrefsManager> sessionStoreProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.sessionStoreProvider = sessionStoreProvider;
  }

  @Override
  public OnboardingAnalytics get() {
    return newInstance(analyticsTrackerProvider.get(), sessionStoreProvider.get());
  }

  public static OnboardingAnalytics_Factory create(
      Provider<ValvavanAnalyticsManager> analyticsTrackerProvider,
      Provider<PrefsManager> sessionStoreProvider) {
    return new OnboardingAnalytics_Factory(analyticsTrackerProvider, sessionStoreProvider);
  }

  /**
   * The argument order, tracker first and then the PrefsManager, must match the
   * OnboardingAnalytics constructor, since the values are passed positionally.
   */
  public static OnboardingAnalytics newInstance(ValvavanAnalyticsManager analyticsTracker, PrefsManager sessionStore) {
    return new OnboardingAnalytics(analyticsTracker, sessionStore);
  }
}
