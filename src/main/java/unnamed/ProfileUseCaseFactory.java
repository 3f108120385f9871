package unnamed;

import com.valvavan.rennenia.managers.CourierAnalyticsManager;
import com.valvavan.rennenia.managers.user.ProfileManager;

/**
 * Supplies TroubleshootingActionHandler instances, built on each get() from the analytics manager
 * and profile manager providers.
 */
public final class ProfileUseCaseFactory implements Factory<TroubleshootingActionHandler> {
  private final Provider2<CourierAnalyticsManager> analyticsManager;

  private final Provider2<ProfileManager> profileManager;

  public ProfileUseCaseFactory(Provider2<CourierAnalyticsManager> analyticsManager,
      Provider2<ProfileManager> profileManager) {
    this.analyticsManager = analyticsManager;
    this.profileManager = profileManager;
  }

  public static ProfileUseCaseFactory create(Provider2<CourierAnalyticsManager> analyticsManager,
      Provider2<ProfileManager> profileManager) {
    return new ProfileUseCaseFactory(analyticsManager, profileManager);
  }

  public static TroubleshootingActionHandler newInstance(CourierAnalyticsManager analyticsManager,
      ProfileManager profileManager) {
    return new TroubleshootingActionHandler(analyticsManager, profileManager);
  }

  @Override
  public TroubleshootingActionHandler get() {
    return newInstance(analyticsManager.get(), profileManager.get());
  }
}
