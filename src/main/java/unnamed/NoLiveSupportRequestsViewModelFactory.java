/*
 * Dagger factory that builds a NoLiveSupportRequestsViewModel from four providers. create wraps
 * the providers in a new factory. Each get() call pulls one value from every provider and hands
 * them to newInstance, which calls the view model's constructor directly.
 */
package unnamed;

import com.valvavan.rennenia.managers.NoLiveSupportManager;
import com.valvavan.rennenia.viewModels.support.nolive.NoLiveSupportRequestsViewModel;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class NoLiveSupportRequestsViewModelFactory implements Factory<NoLiveSupportRequestsViewModel> {
  /**
   * The four providers are stored in constructor order, and get() reads them in that same order.
   */
  private final Provider<NoLiveSupportManager> noLiveSupportManager;

  private final Provider<ChatRepository> sessionHelper;

  private final Provider<NotifyNewOrderUseCase> tracker;

  private final Provider<ValvavanAnalyticsManager> resourceManager;

  public NoLiveSupportRequestsViewModelFactory(
      Provider<NoLiveSupportManager> noLiveSupportManager,
      Provider<ChatRepository> sessionHelper, Provider<NotifyNewOrderUseCase> tracker,
      Provider<ValvavanAnalyticsManager> resourceManager) {
    this.noLiveSupportManager = noLiveSupportManager;
    this.sessionHelper = sessionHelper;
    this.tracker = tracker;
    this.resourceManager = resourceManager;
  }

  public static NoLiveSupportRequestsViewModelFactory create(
      Provider<NoLiveSupportManager> noLiveSupportManager,
      Provider<ChatRepository> sessionHelper, Provider<NotifyNewOrderUseCase> tracker,
      Provider<ValvavanAnalyticsManager> resourceManager) {
    // Same as calling the constructor; no provider is resolved here.
    return new NoLiveSupportRequestsViewModelFactory(noLiveSupportManager, sessionHelper, tracker, resourceManager);
  }

  /**
   * Match the arguments by type, not by name: NoLiveSupportManager, ChatRepository,
   * NotifyNewOrderUseCase, ValvavanAnalyticsManager. All four types differ, so a reordering fails to compile.
   */
  public static NoLiveSupportRequestsViewModel newInstance(
      NoLiveSupportManager noLiveSupportManager, ChatRepository sessionHelper,
      NotifyNewOrderUseCase tracker, ValvavanAnalyticsManager resourceManager) {
    return new NoLiveSupportRequestsViewModel(noLiveSupportManager, sessionHelper, tracker, resourceManager);
  }

  @Override
  public NoLiveSupportRequestsViewModel get() {
    // Every call resolves all four providers again, left to right, and returns a new view model.
    return newInstance(noLiveSupportManager.get(), sessionHelper.get(), tracker.get(), resourceManager.get());
  }
}
