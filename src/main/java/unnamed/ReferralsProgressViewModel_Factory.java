package unnamed;

import com.valvavan.rennenia.referrals.analytics.ReferralsAnalytics;
import com.valvavan.rennenia.referrals.viewModels.ReferralsProgressViewModel;

public final class ReferralsProgressViewModel_Factory implements qz2<ReferralsProgressViewModel> {
  private final w48<ReferralsRepository> firstProvider;

  private final w48<CopiesProvider> secondProvider;

  private final w48<ReferralCampaignMapper> thirdProvider;

  private final w48<ReferralsAnalytics> analyticsProvider;

  public ReferralsProgressViewModel_Factory(w48<ReferralsRepository> firstProvider,
      w48<CopiesProvider> secondProvider, w48<ReferralCampaignMapper> thirdProvider,
      w48<ReferralsAnalytics> analyticsProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ReferralsProgressViewModel get() {
    return newInstance(firstProvider.get(), secondProvider.get(), thirdProvider.get(), analyticsProvider.get());
  }

  public static ReferralsProgressViewModel_Factory create(
      w48<ReferralsRepository> firstProvider, w48<CopiesProvider> secondProvider,
      w48<ReferralCampaignMapper> thirdProvider,
      w48<ReferralsAnalytics> analyticsProvider) {
    return new ReferralsProgressViewModel_Factory(firstProvider, secondProvider, thirdProvider, analyticsProvider);
  }

  public static ReferralsProgressViewModel newInstance(ReferralsRepository referralsRepository,
      CopiesProvider copiesProvider, ReferralCampaignMapper referralCampaignMapper,
      ReferralsAnalytics referralsAnalytics) {
    return new ReferralsProgressViewModel(referralsRepository, copiesProvider, referralCampaignMapper, referralsAnalytics);
  }
}
