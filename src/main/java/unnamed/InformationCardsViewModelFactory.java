/*
 * Builds an InformationCardsViewModel for Dagger from six providers. get asks each provider for a
 * value at call time and forwards them to newInstance, so each call constructs a new view model.
 * create wraps the providers, and newInstance builds the model directly from already resolved
 * dependencies.
 */
package unnamed;

import com.valvavan.rennenia.managers.CourierAnalyticsManager;
import com.valvavan.rennenia.managers.user.ProfileManager;
import com.valvavan.rennenia.viewModels.informationcards.InformationCardsViewModel;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Holds providers rather than instances, so dependency lookup is deferred until get runs.
 */
public final class InformationCardsViewModelFactory implements Factory<InformationCardsViewModel> {
  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<CourierAnalyticsManager> courierAnalyticsManagerProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<ValvavanAnalyticsManager> analyticsTrackerProvider;

  private final Provider<NotifyNewOrderUseCase> notifyNewOrderUseCaseProvider;

  public InformationCardsViewModelFactory(Provider<HomeRepository> homeRepositoryProvider,
      Provider<CourierAnalyticsManager> courierAnalyticsManagerProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<ValvavanAnalyticsManager> analyticsTrackerProvider,
      Provider<NotifyNewOrderUseCase> notifyNewOrderUseCaseProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.courierAnalyticsManagerProvider = courierAnalyticsManagerProvider;
    this.resourceProvider = resourceProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.notifyNewOrderUseCaseProvider = notifyNewOrderUseCaseProvider;
  }

  @Override
  public InformationCardsViewModel get() {
    // Resolving the providers here, not in the constructor, means every call can pick up new
    // instances if the providers supply them.
    return newInstance(homeRepositoryProvider.get(), courierAnalyticsManagerProvider.get(),
        resourceProvider.get(), profileManagerProvider.get(), analyticsTrackerProvider.get(),
        notifyNewOrderUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor, used where the providers come from a dependency graph.
   */
  public static InformationCardsViewModelFactory create(
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<CourierAnalyticsManager> courierAnalyticsManagerProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<ValvavanAnalyticsManager> analyticsTrackerProvider,
      Provider<NotifyNewOrderUseCase> notifyNewOrderUseCaseProvider) {
    return new InformationCardsViewModelFactory(homeRepositoryProvider,
        courierAnalyticsManagerProvider, resourceProvider, profileManagerProvider,
        analyticsTrackerProvider, notifyNewOrderUseCaseProvider);
  }

  /**
   * The arguments are passed to the view model constructor in the same order; a change to that
   * constructor's signature must be matched here and in get.
   */
  public static InformationCardsViewModel newInstance(HomeRepository homeRepository,
      CourierAnalyticsManager courierAnalyticsManager, ResourceProvider resourceProvider,
      ProfileManager profileManager, ValvavanAnalyticsManager analyticsTracker,
      NotifyNewOrderUseCase notifyNewOrderUseCase) {
    return new InformationCardsViewModel(homeRepository, courierAnalyticsManager,
        resourceProvider, profileManager, analyticsTracker, notifyNewOrderUseCase);
  }
}
