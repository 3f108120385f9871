/*
 * Dagger factory for BatteryLevelViewModel. get pulls one instance from each of three providers
 * and passes them to newInstance, which calls the view model's constructor, so every get call
 * builds a new view model. create is the static way to build the factory from the same providers.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ReferralProviderFactory implements Factory<BatteryLevelViewModel> {
  private final Provider<ReferralsApi> referralsApiProvider;

  private final Provider<ValvavanAnalyticsManager> trackerProvider;

  private final Provider<NotifyNewOrderUseCase> notifyNewOrderUseCaseProvider;

  public ReferralProviderFactory(Provider<ReferralsApi> referralsApiProvider,
      Provider<ValvavanAnalyticsManager> trackerProvider, Provider<NotifyNewOrderUseCase> notifyNewOrderUseCaseProvider) {
    this.referralsApiProvider = referralsApiProvider;
    this.trackerProvider = trackerProvider;
    this.notifyNewOrderUseCaseProvider = notifyNewOrderUseCaseProvider;
  }

  @Override
  public BatteryLevelViewModel get() {
    // Providers are read in constructor-parameter order: referrals API, analytics manager, then
    // the new-order use case.
    return newInstance(referralsApiProvider.get(), trackerProvider.get(), notifyNewOrderUseCaseProvider.get());
  }

  public static ReferralProviderFactory create(Provider<ReferralsApi> referralsApiProvider,
      Provider<ValvavanAnalyticsManager> trackerProvider, Provider<NotifyNewOrderUseCase> notifyNewOrderUseCaseProvider) {
    return new ReferralProviderFactory(referralsApiProvider, trackerProvider, notifyNewOrderUseCaseProvider);
  }

  /**
   * Lets callers that already hold the dependencies build the view model without providers.
   */
  public static BatteryLevelViewModel newInstance(ReferralsApi api, ValvavanAnalyticsManager tracker,
      NotifyNewOrderUseCase notify) {
    return new BatteryLevelViewModel(api, tracker, notify);
  }
}
