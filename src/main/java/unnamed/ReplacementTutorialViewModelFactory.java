/*
 * Dagger factory that builds a ReplacementTutorialViewModel from TutorialStorage,
 * ValvavanAnalyticsManager and NotifyNewOrderUseCase providers. get() resolves the three and
 * passes them to newInstance, which calls the view model's constructor.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ReplacementTutorialViewModelFactory implements Factory<ReplacementTutorialViewModel> {
  private final Provider<TutorialStorage> requestsRepository;

  private final Provider<ValvavanAnalyticsManager> resourceManager;

  private final Provider<NotifyNewOrderUseCase> tracker;

  public ReplacementTutorialViewModelFactory(Provider<TutorialStorage> requestsRepository,
      Provider<ValvavanAnalyticsManager> resourceManager, Provider<NotifyNewOrderUseCase> tracker) {
    this.requestsRepository = requestsRepository;
    this.resourceManager = resourceManager;
    this.tracker = tracker;
  }

  /**
   * Static equivalent of the constructor; it resolves no provider.
   */
  public static ReplacementTutorialViewModelFactory create(Provider<TutorialStorage> requestsRepository,
      Provider<ValvavanAnalyticsManager> resourceManager, Provider<NotifyNewOrderUseCase> tracker) {
    return new ReplacementTutorialViewModelFactory(requestsRepository, resourceManager, tracker);
  }

  /**
   * The order is TutorialStorage, ValvavanAnalyticsManager, NotifyNewOrderUseCase. The types all differ, so a
   * reordering fails to compile.
   */
  public static ReplacementTutorialViewModel newInstance(TutorialStorage requestsRepository,
      ValvavanAnalyticsManager resourceManager, NotifyNewOrderUseCase tracker) {
    return new ReplacementTutorialViewModel(requestsRepository, resourceManager, tracker);
  }

  @Override
  public ReplacementTutorialViewModel get() {
    // Resolves every provider on each call, left to right, so each call returns a new view model.
    return newInstance(requestsRepository.get(), resourceManager.get(), tracker.get());
  }
}
