package unnamed;

import com.valvavan.rennenia.managers.user.ProfileManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() pulls fresh values from all three providers and builds a new ProfileViewModel. Any
 * scoping comes from the providers alone.
 */
public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<AnalyticsTracker3> analyticsTrackerProvider;

  private final Provider<NotifyNewOrderUseCase> notifyNewOrderUseCaseProvider;

  public ProfileViewModel_Factory(Provider<ProfileManager> profileManagerProvider,
      Provider<AnalyticsTracker3> analyticsTrackerProvider,
      Provider<NotifyNewOrderUseCase> notifyNewOrderUseCaseProvider) {
    this.profileManagerProvider = profileManagerProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.notifyNewOrderUseCaseProvider = notifyNewOrderUseCaseProvider;
  }

  @Override
  public ProfileViewModel get() {
    return newInstance(profileManagerProvider.get(), analyticsTrackerProvider.get(),
        notifyNewOrderUseCaseProvider.get());
  }

  public static ProfileViewModel_Factory create(Provider<ProfileManager> profileManagerProvider,
      Provider<AnalyticsTracker3> analyticsTrackerProvider,
      Provider<NotifyNewOrderUseCase> notifyNewOrderUseCaseProvider) {
    return new ProfileViewModel_Factory(profileManagerProvider, analyticsTrackerProvider,
        notifyNewOrderUseCaseProvider);
  }

  /**
   * Builds directly from dependencies the caller already holds, bypassing the providers.
   */
  public static ProfileViewModel newInstance(ProfileManager profileManager,
      AnalyticsTracker3 analyticsTracker, NotifyNewOrderUseCase notifyNewOrderUseCase) {
    return new ProfileViewModel(profileManager, analyticsTracker, notifyNewOrderUseCase);
  }
}
