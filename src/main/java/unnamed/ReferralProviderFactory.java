package unnamed;

/**
 * Each get() calls all three providers and builds a new BatteryLevelViewModel, so this factory
 * caches nothing itself.
 */
public final class ReferralProviderFactory implements qz2<BatteryLevelViewModel> {
  private final w48<ReferralsApi> referralsApiProvider;

  private final w48<AnalyticsTracker3> trackerProvider;

  private final w48<NotifyNewOrderUseCase> notifyNewOrderUseCaseProvider;

  public ReferralProviderFactory(w48<ReferralsApi> referralsApiProvider,
      w48<AnalyticsTracker3> trackerProvider, w48<NotifyNewOrderUseCase> notifyNewOrderUseCaseProvider) {
    this.referralsApiProvider = referralsApiProvider;
    this.trackerProvider = trackerProvider;
    this.notifyNewOrderUseCaseProvider = notifyNewOrderUseCaseProvider;
  }

  @Override
  public BatteryLevelViewModel get() {
    return newInstance(referralsApiProvider.get(), trackerProvider.get(), notifyNewOrderUseCaseProvider.get());
  }

  public static ReferralProviderFactory create(w48<ReferralsApi> referralsApiProvider,
      w48<AnalyticsTracker3> trackerProvider, w48<NotifyNewOrderUseCase> notifyNewOrderUseCaseProvider) {
    return new ReferralProviderFactory(referralsApiProvider, trackerProvider, notifyNewOrderUseCaseProvider);
  }

  /**
   * Builds the view model from already resolved dependencies without touching any provider. get()
   * delegates here.
   */
  public static BatteryLevelViewModel newInstance(ReferralsApi api, AnalyticsTracker3 tracker,
      NotifyNewOrderUseCase notify) {
    return new BatteryLevelViewModel(api, tracker, notify);
  }
}
