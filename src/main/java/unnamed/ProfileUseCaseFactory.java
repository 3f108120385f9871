/*
 * Dagger factory producing a TroubleshootingActionHandler from a CourierAnalyticsManager provider
 * and a ProfileManager provider. Each get() resolves both providers and calls newInstance.
 */
package unnamed;

import com.valvavan.rennenia.managers.CourierAnalyticsManager;
import com.valvavan.rennenia.managers.user.ProfileManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProfileUseCaseFactory implements Factory<TroubleshootingActionHandler> {
  private final Provider<CourierAnalyticsManager> analyticsManager;

  private final Provider<ProfileManager> profileManager;

  public ProfileUseCaseFactory(Provider<CourierAnalyticsManager> analyticsManager,
      Provider<ProfileManager> profileManager) {
    this.analyticsManager = analyticsManager;
    this.profileManager = profileManager;
  }

  public static ProfileUseCaseFactory create(Provider<CourierAnalyticsManager> analyticsManager,
      Provider<ProfileManager> profileManager) {
    return new ProfileUseCaseFactory(analyticsManager, profileManager);
  }

  /**
   * Takes the analytics manager first and the profile manager second, the same order the
   * TroubleshootingActionHandler constructor call below uses.
   */
  public static TroubleshootingActionHandler newInstance(CourierAnalyticsManager analyticsManager,
      ProfileManager profileManager) {
    return new TroubleshootingActionHandler(analyticsManager, profileManager);
  }

  @Override
  public TroubleshootingActionHandler get() {
    // Both providers are resolved on every call, and a new handler is built each time.
    return newInstance(analyticsManager.get(), profileManager.get());
  }
}
