package unnamed;

import com.valvavan.rennenia.referrals.viewModels.PlanSelectorViewModel;

/**
 * A creation functor for instances of {@link PlanSelectorViewModel}.
 */
public final class PlanSelectorViewModel_Factory implements qz2<PlanSelectorViewModel> {
  /**
   * The providers are kept unresolved. Each get call asks all four again.
   */
  private final w48<ReferralsRepository> referralsRepositoryProvider;

  private final w48<AnalyticsTracker> analyticsProvider;

  private final w48<ReferralCampaignMapper> referralCampaignMapperProvider;

  private final w48<ReferralPlansRepository> referralPlansRepositoryProvider;

  public PlanSelectorViewModel_Factory(
      w48<ReferralsRepository> referralsRepositoryProvider,
      w48<AnalyticsTracker> analyticsProvider,
      w48<ReferralCampaignMapper> referralCampaignMapperProvider,
      w48<ReferralPlansRepository> referralPlansRepositoryProvider) {
    this.referralsRepositoryProvider = referralsRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.referralCampaignMapperProvider = referralCampaignMapperProvider;
    this.referralPlansRepositoryProvider = referralPlansRepositoryProvider;
  }

  public static PlanSelectorViewModel_Factory create(
      w48<ReferralsRepository> referralsRepositoryProvider,
      w48<AnalyticsTracker> analyticsProvider,
      w48<ReferralCampaignMapper> referralCampaignMapperProvider,
      w48<ReferralPlansRepository> referralPlansRepositoryProvider) {
    return new PlanSelectorViewModel_Factory(
         referralsRepositoryProvider,
         analyticsProvider,
         referralCampaignMapperProvider,
         referralPlansRepositoryProvider);
  }

  /**
   * Builds the view model from dependencies that are already resolved, without touching any
   * provider.
   */
  public static PlanSelectorViewModel newInstance(ReferralsRepository referralsRepository,
                                                  AnalyticsTracker analytics,
                                                  ReferralCampaignMapper referralCampaignMapper,
                                                  ReferralPlansRepository referralPlansRepository) {
    return new PlanSelectorViewModel(referralsRepository,
            analytics,
            referralCampaignMapper,
        referralPlansRepository);
  }

  @Override
  public PlanSelectorViewModel get() {
    // Argument order must match the PlanSelectorViewModel constructor: referrals repository,
    // analytics, campaign mapper, plans repository. Every call builds a new view model, because
    // nothing is cached here.
    return newInstance(referralsRepositoryProvider.get(),
            analyticsProvider.get(),
            referralCampaignMapperProvider.get(),
        referralPlansRepositoryProvider.get());
  }
}
