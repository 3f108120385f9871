/*
 * Dagger factory that builds an AppAppearanceViewModel from a CourierAnalyticsManager and a
 * ProfileManager, each reached through a Provider.
 */
package unnamed;

import com.valvavan.rennenia.managers.CourierAnalyticsManager;
import com.valvavan.rennenia.managers.user.ProfileManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds AppAppearanceViewModel from two providers and creates a new instance on every get().
 */
public final class CourierProfileFactory implements Factory<AppAppearanceViewModel> {
  private final Provider<CourierAnalyticsManager> courierAnalyticsManager;

  private final Provider<ProfileManager> profileManager;

  public CourierProfileFactory(Provider<CourierAnalyticsManager> courierAnalyticsManagerProvider, Provider<ProfileManager> profileManagerProvider) {
    this.courierAnalyticsManager = courierAnalyticsManagerProvider;
    this.profileManager = profileManagerProvider;
  }

  public static CourierProfileFactory create(Provider<CourierAnalyticsManager> courierAnalyticsManagerProvider, Provider<ProfileManager> profileManagerProvider) {
    return new CourierProfileFactory(courierAnalyticsManagerProvider, profileManagerProvider);
  }

  /**
   * Static path for building the view model from managers that are already resolved; get delegates
   * here, so both routes construct it the same way.
   */
  public static AppAppearanceViewModel newInstance(CourierAnalyticsManager courierAnalyticsManager, ProfileManager profileManager) {
    return new AppAppearanceViewModel(courierAnalyticsManager, profileManager);
  }

  @Override
  public AppAppearanceViewModel get() {
    // Both providers are asked again on every call, so each result is a new view model, and the
    // providers' own scoping decides whether the managers are shared.
    return newInstance(this.courierAnalyticsManager.get(), this.profileManager.get());
  }
}
