/*
 * Dagger factory for ReservationScheduleViewModel: it holds four providers, and each get call asks
 * every provider for a value and passes them to the constructor through newInstance. Whether those
 * values are shared or new each time depends on the providers themselves.
 */
package unnamed;

import com.valvavan.rennenia.managers.CourierAnalyticsManager;
import com.valvavan.rennenia.managers.user.ProfileManager;
import com.valvavan.rennenia.viewModels.slots.ReservationScheduleViewModel;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ReservationScheduleViewModelFactory implements Factory<ReservationScheduleViewModel> {
  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<ReservationRepository> sessionProvider;

  private final Provider<ResourceProvider> schedulerProvider;

  private final Provider<CourierAnalyticsManager> analyticsProvider;

  public ReservationScheduleViewModelFactory(Provider<ProfileManager> profileManagerProvider,
      Provider<ReservationRepository> sessionProvider, Provider<ResourceProvider> schedulerProvider,
      Provider<CourierAnalyticsManager> analyticsProvider) {
    this.profileManagerProvider = profileManagerProvider;
    this.sessionProvider = sessionProvider;
    this.schedulerProvider = schedulerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ReservationScheduleViewModel get() {
    // The provider order must match the constructor's parameter order: profile manager,
    // repository, resource provider, analytics manager.
    return newInstance(profileManagerProvider.get(), sessionProvider.get(), schedulerProvider.get(), analyticsProvider.get());
  }

  public static ReservationScheduleViewModelFactory create(Provider<ProfileManager> profileManagerProvider,
      Provider<ReservationRepository> sessionProvider, Provider<ResourceProvider> schedulerProvider,
      Provider<CourierAnalyticsManager> analyticsProvider) {
    return new ReservationScheduleViewModelFactory(profileManagerProvider, sessionProvider, schedulerProvider, analyticsProvider);
  }

  /**
   * Builds the view model from already-resolved values, without any providers or factory instance.
   */
  public static ReservationScheduleViewModel newInstance(ProfileManager profileManager,
      ReservationRepository session, ResourceProvider schedulerProvider, CourierAnalyticsManager analytics) {
    return new ReservationScheduleViewModel(profileManager, session, schedulerProvider, analytics);
  }
}
