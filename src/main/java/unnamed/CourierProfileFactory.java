package unnamed;

import com.valvavan.rennenia.managers.CourierAnalyticsManager;
import com.valvavan.rennenia.managers.user.ProfileManager;

/**
 * Builds CourierProfile from two providers and creates a new instance on every get().
 */
public final class CourierProfileFactory implements qz2<CourierProfile> {
  private final w48<CourierAnalyticsManager> courierAnalyticsManager;

  private final w48<ProfileManager> profileManager;

  public CourierProfileFactory(w48<CourierAnalyticsManager> courierAnalyticsManagerProvider, w48<ProfileManager> profileManagerProvider) {
    this.courierAnalyticsManager = courierAnalyticsManagerProvider;
    this.profileManager = profileManagerProvider;
  }

  public static CourierProfileFactory create(w48<CourierAnalyticsManager> courierAnalyticsManagerProvider, w48<ProfileManager> profileManagerProvider) {
    return new CourierProfileFactory(courierAnalyticsManagerProvider, profileManagerProvider);
  }

  public static CourierProfile newInstance(CourierAnalyticsManager courierAnalyticsManager, ProfileManager profileManager) {
    return new CourierProfile(courierAnalyticsManager, profileManager);
  }

  @Override
  public CourierProfile get() {
    // Both providers are resolved on every call, in the same order as the constructor arguments.
    return newInstance(this.courierAnalyticsManager.get(), this.profileManager.get());
  }
}
