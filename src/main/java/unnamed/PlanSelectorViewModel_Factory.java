/*
 * Dagger factory for PlanSelectorViewModel. Each get() call takes one value from each of the four
 * providers and passes them to newInstance, which calls the view model constructor with them in a
 * fixed order. The static create method mirrors the constructor. The static newInstance method
 * builds a view model directly from values the caller already holds, without any providers.
 */
package unnamed;

import com.valvavan.rennenia.referrals.viewModels.PlanSelectorViewModel;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * A creation functor for instances of {@link PlanSelectorViewModel}.
 */
public final class PlanSelectorViewModel_Factory implements Factory<PlanSelectorViewModel> {
  private final Provider<ReferralsRepository> referralsRepositoryProvider;

  /**
   * Despite its name, this field supplies the CopiesProvider that the view model receives as its
   * second constructor argument.
   */
  private final Provider<CopiesProvider> analyticsProvider;

  private final Provider<ReferralCampaignMapper> referralCampaignMapperProvider;

  /**
   * Despite its name, this field supplies the ProfileInfo that the view model receives as its last
   * constructor argument.
   */
  private final Provider<ProfileInfo> referralPlansRepositoryProvider;

  public PlanSelectorViewModel_Factory(
      Provider<ReferralsRepository> referralsRepositoryProvider,
      Provider<CopiesProvider> analyticsProvider,
      Provider<ReferralCampaignMapper> referralCampaignMapperProvider,
      Provider<ProfileInfo> referralPlansRepositoryProvider) {
    this.referralsRepositoryProvider = referralsRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.referralCampaignMapperProvider = referralCampaignMapperProvider;
    this.referralPlansRepositoryProvider = referralPlansRepositoryProvider;
  }

  public static PlanSelectorViewModel_Factory create(
      Provider<ReferralsRepository> referralsRepositoryProvider,
      Provider<CopiesProvider> analyticsProvider,
      Provider<ReferralCampaignMapper> referralCampaignMapperProvider,
      Provider<ProfileInfo> referralPlansRepositoryProvider) {
    return new PlanSelectorViewModel_Factory(
         referralsRepositoryProvider,
         analyticsProvider,
         referralCampaignMapperProvider,
         referralPlansRepositoryProvider);
  }

  public static PlanSelectorViewModel newInstance(ReferralsRepository referralsRepository,
                                                  CopiesProvider analytics,
                                                  ReferralCampaignMapper referralCampaignMapper,
                                                  ProfileInfo referralPlansRepository) {
    return new PlanSelectorViewModel(referralsRepository,
            analytics,
            referralCampaignMapper,
        referralPlansRepository);
  }

  @Override
  public PlanSelectorViewModel get() {
    // Nothing is cached here, so each call to get() asks all four providers again and builds a new
    // view model.
    return newInstance(referralsRepositoryProvider.get(),
            analyticsProvider.get(),
            referralCampaignMapperProvider.get(),
        referralPlansRepositoryProvider.get());
  }
}
