/*
 * Supplies RateAppUseCase instances for dependency injection. The factory holds three providers,
 * and get resolves each of them on every call before building a new use case through newInstance.
 * The static create and newInstance let callers build either the factory from providers or a use
 * case from ready dependencies.
 */
package unnamed;

import com.valvavan.rennenia.managers.CourierAnalyticsManager;
import com.valvavan.rennenia.managers.user.ProfileManager;
import com.valvavan.rennenia.usecases.order.RateAppUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RateAppUseCaseFactory implements Factory<RateAppUseCase> {
  private final Provider<ProfileManager> profileManager;

  private final Provider<PrefsManager> settingsManager;

  private final Provider<CourierAnalyticsManager> courierAnalyticsManager;

  public RateAppUseCaseFactory(Provider<ProfileManager> profileManager,
      Provider<PrefsManager> settingsManager,
      Provider<CourierAnalyticsManager> courierAnalyticsManager) {
    this.profileManager = profileManager;
    this.settingsManager = settingsManager;
    this.courierAnalyticsManager = courierAnalyticsManager;
  }

  @Override
  public RateAppUseCase get() {
    // Each Provider.get runs on every call, so whether the managers are shared depends on their
    // providers; the use case itself is never cached here.
    return newInstance(profileManager.get(), settingsManager.get(), courierAnalyticsManager.get());
  }

  public static RateAppUseCaseFactory create(Provider<ProfileManager> profileManager,
      Provider<PrefsManager> settingsManager,
      Provider<CourierAnalyticsManager> courierAnalyticsManager) {
    return new RateAppUseCaseFactory(profileManager, settingsManager, courierAnalyticsManager);
  }

  public static RateAppUseCase newInstance(ProfileManager profileManager, PrefsManager settingsManager,
      CourierAnalyticsManager courierAnalyticsManager) {
    return new RateAppUseCase(profileManager, settingsManager, courierAnalyticsManager);
  }
}
