/*
 * Dependency-injection factory for NPSV2ViewModel. get pulls one value from each of four providers
 * at call time and passes them to newInstance, so each call builds a new view model from whatever
 * the providers supply at that moment. create and newInstance are static entry points: one wraps
 * providers, the other takes the dependencies directly.
 */
package unnamed;

import com.valvavan.rennenia.managers.CourierAnalyticsManager;
import com.valvavan.rennenia.managers.user.ProfileManager;
import com.valvavan.rennenia.viewModels.home.NPSV2ViewModel;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class NpsViewModelFactory implements Factory<NPSV2ViewModel> {
  /**
   * Providers are stored unresolved, so nothing is fetched until get runs.
   */
  private final Provider<PollApi> serviceProvider;

  private final Provider<CourierAnalyticsManager> analyticsManagerProvider;

  private final Provider<PrefsManager> helperProvider;

  private final Provider<ProfileManager> profileManagerProvider;

  public NpsViewModelFactory(
      Provider<PollApi> serviceProvider,
      Provider<CourierAnalyticsManager> analyticsManagerProvider,
      Provider<PrefsManager> helperProvider,
      Provider<ProfileManager> profileManagerProvider) {
    this.serviceProvider = serviceProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.helperProvider = helperProvider;
    this.profileManagerProvider = profileManagerProvider;
  }

  @Override
  public NPSV2ViewModel get() {
    // Argument order must match the constructor: service, analytics manager, prefs helper, profile
    // manager.
    return newInstance(
        serviceProvider.get(),
        analyticsManagerProvider.get(),
        helperProvider.get(),
        profileManagerProvider.get());
  }

  public static NpsViewModelFactory create(
      Provider<PollApi> serviceProvider,
      Provider<CourierAnalyticsManager> analyticsManagerProvider,
      Provider<PrefsManager> helperProvider,
      Provider<ProfileManager> profileManagerProvider) {
    return new NpsViewModelFactory(serviceProvider, analyticsManagerProvider, helperProvider, profileManagerProvider);
  }

  /**
   * Lets a caller that already holds the four dependencies build the view model without providers.
   */
  public static NPSV2ViewModel newInstance(PollApi service,
      CourierAnalyticsManager analyticsManager, PrefsManager helper,
      ProfileManager profileManager) {
    return new NPSV2ViewModel(service, analyticsManager, helper, profileManager);
  }
}
