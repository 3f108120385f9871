/*
 * Dagger factory that builds a CourierProfileViewModel from nine injected dependencies. Each
 * provider field holds the source for one constructor argument, in the order the view model's
 * constructor takes them. get() pulls a value from every provider on each call and hands them to
 * newInstance, which does the construction. create() builds the factory from providers, and
 * newInstance can be called directly when the dependencies are already in hand.
 */
package unnamed;

import com.valvavan.rennenia.managers.CourierAnalyticsManager;
import com.valvavan.rennenia.managers.user.ProfileManager;
import com.valvavan.rennenia.ui.viewModels.CourierProfileViewModel;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CourierProfileViewModelFactory implements Factory<CourierProfileViewModel> {
  /**
   * Provider names do not describe what they supply, so go by their types: for example,
   * sessionManagerProvider supplies PrefsManager and preferencesManagerProvider supplies RxBus.
   */
  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<PrefsManager> sessionManagerProvider;

  private final Provider<CourierAnalyticsManager> analyticsManagerProvider;

  private final Provider<EmergencyContactRepository> configProvider;

  private final Provider<DailyGoalRepository> walletManagerProvider;

  private final Provider<SplitClientWrapper> notificationManagerProvider;

  private final Provider<ResourceProvider> locationManagerProvider;

  private final Provider<CrashlyticsUserTracker> authManagerProvider;

  private final Provider<RxBus> preferencesManagerProvider;

  public CourierProfileViewModelFactory(Provider<ProfileManager> profileManagerProvider,
      Provider<PrefsManager> sessionManagerProvider,
      Provider<CourierAnalyticsManager> analyticsManagerProvider,
      Provider<EmergencyContactRepository> configProvider,
      Provider<DailyGoalRepository> walletManagerProvider,
      Provider<SplitClientWrapper> notificationManagerProvider,
      Provider<ResourceProvider> locationManagerProvider,
      Provider<CrashlyticsUserTracker> authManagerProvider,
      Provider<RxBus> preferencesManagerProvider) {
    this.profileManagerProvider = profileManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.configProvider = configProvider;
    this.walletManagerProvider = walletManagerProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.authManagerProvider = authManagerProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public CourierProfileViewModel get() {
    // Every call asks each provider again and constructs a new view model, so the factory caches
    // nothing; whether the dependencies themselves are shared depends on how the providers are
    // bound.
    return newInstance(profileManagerProvider.get(), sessionManagerProvider.get(), analyticsManagerProvider.get(), configProvider.get(), walletManagerProvider.get(), notificationManagerProvider.get(), locationManagerProvider.get(), authManagerProvider.get(), preferencesManagerProvider.get());
  }

  public static CourierProfileViewModelFactory create(
      Provider<ProfileManager> profileManagerProvider,
      Provider<PrefsManager> sessionManagerProvider,
      Provider<CourierAnalyticsManager> analyticsManagerProvider,
      Provider<EmergencyContactRepository> configProvider,
      Provider<DailyGoalRepository> walletManagerProvider,
      Provider<SplitClientWrapper> notificationManagerProvider,
      Provider<ResourceProvider> locationManagerProvider,
      Provider<CrashlyticsUserTracker> authManagerProvider,
      Provider<RxBus> preferencesManagerProvider) {
    // Only stores the providers; none is queried until get().
    return new CourierProfileViewModelFactory(profileManagerProvider, sessionManagerProvider, analyticsManagerProvider, configProvider, walletManagerProvider, notificationManagerProvider, locationManagerProvider, authManagerProvider, preferencesManagerProvider);
  }

  public static CourierProfileViewModel newInstance(ProfileManager profileManager,
      PrefsManager sessionManager, CourierAnalyticsManager analyticsManager,
      EmergencyContactRepository config, DailyGoalRepository walletManager,
      SplitClientWrapper notificationManager, ResourceProvider locationManager,
      CrashlyticsUserTracker authManager, RxBus preferencesManager) {
    // Construction with no injection logic, usable to build the view model from plain instances
    // without providers.
    return new CourierProfileViewModel(profileManager, sessionManager, analyticsManager, config, walletManager, notificationManager, locationManager, authManager, preferencesManager);
  }
}
