/*
 * Dagger factory for ProfileViewModel that holds providers for a profile manager, prefs manager
 * and crash user tracker. Each get call draws one value from each provider and builds a new view
 * model through newInstance. create is a static way to build the factory. newInstance builds a
 * view model from ready values, without providers.
 */
package unnamed;

import com.valvavan.rennenia.managers.user.ProfileManager;
import com.valvavan.rennenia.ui.viewModels.ProfileViewModel;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<PrefsManager> prefsManagerProvider;

  private final Provider<CrashlyticsUserTracker> crashlyticsUserTrackerProvider;

  public ProfileViewModel_Factory(Provider<ProfileManager> profileManagerProvider,
      Provider<PrefsManager> prefsManagerProvider,
      Provider<CrashlyticsUserTracker> crashlyticsUserTrackerProvider) {
    this.profileManagerProvider = profileManagerProvider;
    this.prefsManagerProvider = prefsManagerProvider;
    this.crashlyticsUserTrackerProvider = crashlyticsUserTrackerProvider;
  }

  @Override
  public ProfileViewModel get() {
    // Providers are queried in argument order, and a new ProfileViewModel is built on every call.
    return newInstance(profileManagerProvider.get(), prefsManagerProvider.get(),
        crashlyticsUserTrackerProvider.get());
  }

  public static ProfileViewModel_Factory create(Provider<ProfileManager> profileManagerProvider,
      Provider<PrefsManager> prefsManagerProvider,
      Provider<CrashlyticsUserTracker> crashlyticsUserTrackerProvider) {
    return new ProfileViewModel_Factory(profileManagerProvider, prefsManagerProvider,
        crashlyticsUserTrackerProvider);
  }

  public static ProfileViewModel newInstance(ProfileManager profileManager,
      PrefsManager prefsManager, CrashlyticsUserTracker crashlyticsUserTracker) {
    return new ProfileViewModel(profileManager, prefsManager, crashlyticsUserTracker);
  }
}
