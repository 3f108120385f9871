/*
 * Dagger factory that builds a ReferralsProgressViewModel from four providers: a repository, a
 * copies provider, a campaign mapper and analytics. get calls every provider anew on each
 * invocation, so any scoping is decided by the providers, and passes the results to newInstance.
 * create is the static entry used to build the factory, while newInstance lets callers construct
 * the view model directly from ready instances.
 */
package unnamed;

import com.valvavan.rennenia.referrals.analytics.ReferralsAnalytics;
import com.valvavan.rennenia.referrals.viewModels.ReferralsProgressViewModel;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ReferralsProgressViewModel_Factory implements Factory<ReferralsProgressViewModel> {
  private final Provider<ReferralsRepository> firstProvider;

  private final Provider<CopiesProvider> secondProvider;

  private final Provider<ReferralCampaignMapper> thirdProvider;

  private final Provider<ReferralsAnalytics> analyticsProvider;

  public ReferralsProgressViewModel_Factory(Provider<ReferralsRepository> firstProvider,
      Provider<CopiesProvider> secondProvider, Provider<ReferralCampaignMapper> thirdProvider,
      Provider<ReferralsAnalytics> analyticsProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ReferralsProgressViewModel get() {
    // Provider order here mirrors the constructor parameter order used in newInstance and must
    // stay aligned with it.
    return newInstance(firstProvider.get(), secondProvider.get(), thirdProvider.get(), analyticsProvider.get());
  }

  public static ReferralsProgressViewModel_Factory create(
      Provider<ReferralsRepository> firstProvider, Provider<CopiesProvider> secondProvider,
      Provider<ReferralCampaignMapper> thirdProvider,
      Provider<ReferralsAnalytics> analyticsProvider) {
    return new ReferralsProgressViewModel_Factory(firstProvider, secondProvider, thirdProvider, analyticsProvider);
  }

  public static ReferralsProgressViewModel newInstance(ReferralsRepository referralsRepository,
      CopiesProvider copiesProvider, ReferralCampaignMapper referralCampaignMapper,
      ReferralsAnalytics referralsAnalytics) {
    return new ReferralsProgressViewModel(referralsRepository, copiesProvider, referralCampaignMapper, referralsAnalytics);
  }
}
