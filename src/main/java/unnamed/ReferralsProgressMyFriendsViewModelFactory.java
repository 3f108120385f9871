/*
 * Dagger factory for ReferralsProgressMyFriendsViewModel. get() draws one value from each of four
 * providers and passes them, in a fixed order, through newInstance to the view model constructor.
 */
package unnamed;

import com.valvavan.rennenia.referrals.viewModels.ReferralsProgressMyFriendsViewModel;
import dagger.internal.Factory;
import com.valvavan.rennenia.managers.user.ProfileManager;
import javax.inject.Provider;

public final class ReferralsProgressMyFriendsViewModelFactory implements Factory<ReferralsProgressMyFriendsViewModel> {
  private final Provider<ReferralsRepository> friendsRepositoryProvider;

  /**
   * Supplies the ProfileManager passed as the second constructor argument.
   */
  private final Provider<ProfileManager> referralsRepositoryProvider;

  /**
   * Supplies the ShareIntentFactory, the third constructor argument.
   */
  private final Provider<ShareIntentFactory> resourceProvider;

  /**
   * Supplies the CopiesProvider, the fourth constructor argument.
   */
  private final Provider<CopiesProvider> analyticsProvider;

  public ReferralsProgressMyFriendsViewModelFactory(
      Provider<ReferralsRepository> friendsRepositoryProvider,
      Provider<ProfileManager> referralsRepositoryProvider,
      Provider<ShareIntentFactory> resourceProvider,
      Provider<CopiesProvider> analyticsProvider) {
    this.friendsRepositoryProvider = friendsRepositoryProvider;
    this.referralsRepositoryProvider = referralsRepositoryProvider;
    this.resourceProvider = resourceProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * create and the constructor only store the providers; no dependency is resolved until get().
   */
  public static ReferralsProgressMyFriendsViewModelFactory create(
      Provider<ReferralsRepository> friendsRepositoryProvider,
      Provider<ProfileManager> referralsRepositoryProvider,
      Provider<ShareIntentFactory> resourceProvider,
      Provider<CopiesProvider> analyticsProvider) {
    return new ReferralsProgressMyFriendsViewModelFactory(friendsRepositoryProvider, referralsRepositoryProvider, resourceProvider, analyticsProvider);
  }

  /**
   * Parameter order must follow the view model constructor: referrals repository, profile manager,
   * share intent factory, copies provider.
   */
  public static ReferralsProgressMyFriendsViewModel newInstance(
      ReferralsRepository friendsRepository, ProfileManager referralsRepository,
      ShareIntentFactory resource, CopiesProvider analytics) {
    return new ReferralsProgressMyFriendsViewModel(friendsRepository, referralsRepository, resource, analytics);
  }

  @Override
  public ReferralsProgressMyFriendsViewModel get() {
    // A new view model is constructed on every get(), and nothing here caches it.
    return newInstance(friendsRepositoryProvider.get(), referralsRepositoryProvider.get(), resourceProvider.get(), analyticsProvider.get());
  }
}
