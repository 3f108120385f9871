/*
 * Dagger factory for DailyGoalViewModel that holds four providers. On each get() it draws one
 * value from every provider and passes them to newInstance(), which calls the constructor.
 * Arguments are matched by position, not name, so adding or reordering a dependency means changing
 * the constructor, create() and newInstance() together.
 */
package unnamed;

import com.valvavan.rennenia.managers.CourierAnalyticsManager;
import com.valvavan.rennenia.managers.user.ProfileManager;
import com.valvavan.rennenia.viewModels.dailygoal.DailyGoalViewModel;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DailyGoalViewModelFactory implements Factory<DailyGoalViewModel> {
  private final Provider<DailyGoalRepository> dailyGoalRepositoryProvider;

  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<CourierAnalyticsManager> courierAnalyticsManagerProvider;

  /**
   * Named resourceManagerProvider but typed NotifyNewOrderUseCase; its value fills the last
   * constructor argument, named resourceManager.
   */
  private final Provider<NotifyNewOrderUseCase> resourceManagerProvider;

  public DailyGoalViewModelFactory(Provider<DailyGoalRepository> dailyGoalRepositoryProvider, Provider<ProfileManager> profileManagerProvider, Provider<CourierAnalyticsManager> courierAnalyticsManagerProvider, Provider<NotifyNewOrderUseCase> resourceManagerProvider) {
    this.dailyGoalRepositoryProvider = dailyGoalRepositoryProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.courierAnalyticsManagerProvider = courierAnalyticsManagerProvider;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public DailyGoalViewModel get() {
    // Providers are queried in field order on every call, so a binding that is not scoped yields a
    // fresh dependency for each view model.
    return newInstance(dailyGoalRepositoryProvider.get(), profileManagerProvider.get(), courierAnalyticsManagerProvider.get(), resourceManagerProvider.get());
  }

  public static DailyGoalViewModelFactory create(Provider<DailyGoalRepository> dailyGoalRepositoryProvider, Provider<ProfileManager> profileManagerProvider, Provider<CourierAnalyticsManager> courierAnalyticsManagerProvider, Provider<NotifyNewOrderUseCase> resourceManagerProvider) {
    return new DailyGoalViewModelFactory(dailyGoalRepositoryProvider, profileManagerProvider, courierAnalyticsManagerProvider, resourceManagerProvider);
  }

  /**
   * Static, so it can build the view model from plain values without a factory instance.
   */
  public static DailyGoalViewModel newInstance(DailyGoalRepository dailyGoalRepository, ProfileManager profileManager, CourierAnalyticsManager courierAnalyticsManager, NotifyNewOrderUseCase resourceManager) {
    return new DailyGoalViewModel(dailyGoalRepository, profileManager, courierAnalyticsManager, resourceManager);
  }
}
