/*
 * Dagger factory for ReferralsViewModel, built from four providers: a referral repository, a
 * profile manager, a courier analytics manager and a new-order notification use case. Each get
 * asks all four for a value and hands the values to newInstance, which constructs a new view
 * model.
 */
package unnamed;

import com.valvavan.rennenia.managers.CourierAnalyticsManager;
import com.valvavan.rennenia.managers.user.ProfileManager;
import com.valvavan.rennenia.ui.viewModels.referrals.ReferralsViewModel;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ReferralsViewModel_Factory
    implements Factory<ReferralsViewModel> {
  private final Provider<ReferralRepository> referralRepositoryProvider;

  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<CourierAnalyticsManager> courierAnalyticsManagerProvider;

  private final Provider<NotifyNewOrderUseCase> notifyNewOrderUseCaseProvider;

  public ReferralsViewModel_Factory(
      Provider<ReferralRepository> referralRepositoryProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<CourierAnalyticsManager> courierAnalyticsManagerProvider,
      Provider<NotifyNewOrderUseCase> notifyNewOrderUseCaseProvider) {
    this.referralRepositoryProvider = referralRepositoryProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.courierAnalyticsManagerProvider = courierAnalyticsManagerProvider;
    this.notifyNewOrderUseCaseProvider = notifyNewOrderUseCaseProvider;
  }

  /**
   * Static entry point that calls the constructor with the same four providers in the same order.
   */
  public static ReferralsViewModel_Factory create(
      Provider<ReferralRepository> referralRepositoryProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<CourierAnalyticsManager> courierAnalyticsManagerProvider,
      Provider<NotifyNewOrderUseCase> notifyNewOrderUseCaseProvider) {
    return new ReferralsViewModel_Factory(referralRepositoryProvider, profileManagerProvider, courierAnalyticsManagerProvider, notifyNewOrderUseCaseProvider);
  }

  /**
   * Builds the view model from values that are already resolved, so no provider is involved.
   */
  public static ReferralsViewModel newInstance(ReferralRepository referralRepository,
      ProfileManager profileManager, CourierAnalyticsManager courierAnalyticsManager,
      NotifyNewOrderUseCase notifyNewOrderUseCase) {
    return new ReferralsViewModel(referralRepository, profileManager, courierAnalyticsManager, notifyNewOrderUseCase);
  }

  @Override
  public ReferralsViewModel get() {
    // Arguments are evaluated left to right, so the providers are queried in declaration order on
    // every call.
    return newInstance(referralRepositoryProvider.get(), profileManagerProvider.get(), courierAnalyticsManagerProvider.get(), notifyNewOrderUseCaseProvider.get());
  }
}
