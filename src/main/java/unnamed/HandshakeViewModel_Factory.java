/*
 * Dagger factory for HandshakeViewModel. It keeps one provider per constructor argument, and get()
 * asks each provider for a value in constructor order, then builds the view model through
 * newInstance(). create() is a static wrapper over the constructor, and newInstance() builds
 * directly from values that are already resolved.
 */
package unnamed;

import com.valvavan.rennenia.managers.orders.OrderManager;
import com.valvavan.rennenia.ui.viewModels.handshake.HandshakeViewModel;
import com.valvavan.rennenia.usecases.ObserveOrderChangesUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class HandshakeViewModel_Factory implements Factory<HandshakeViewModel> {
  private final Provider<OrderManager> orderManagerProvider;

  private final Provider<ObserveOrderChangesUseCase> observeOrderChangesUseCaseProvider;

  private final Provider<ValvavanAnalyticsManager> analyticsTrackerProvider;

  private final Provider<NotifyNewOrderUseCase> notifyNewOrderUseCaseProvider;

  private final Provider<HandshakeMessageErrorUseCase> handshakeManagerProvider;

  public HandshakeViewModel_Factory(Provider<OrderManager> orderManagerProvider,
      Provider<ObserveOrderChangesUseCase> observeOrderChangesUseCaseProvider,
      Provider<ValvavanAnalyticsManager> analyticsTrackerProvider, Provider<NotifyNewOrderUseCase> notifyNewOrderUseCaseProvider,
      Provider<HandshakeMessageErrorUseCase> handshakeManagerProvider) {
    this.orderManagerProvider = orderManagerProvider;
    this.observeOrderChangesUseCaseProvider = observeOrderChangesUseCaseProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.notifyNewOrderUseCaseProvider = notifyNewOrderUseCaseProvider;
    this.handshakeManagerProvider = handshakeManagerProvider;
  }

  /**
   * Does the same as the constructor and returns a new factory on each call.
   */
  public static HandshakeViewModel_Factory create(
      Provider<OrderManager> orderManagerProvider,
      Provider<ObserveOrderChangesUseCase> observeOrderChangesUseCaseProvider,
      Provider<ValvavanAnalyticsManager> analyticsTrackerProvider, Provider<NotifyNewOrderUseCase> notifyNewOrderUseCaseProvider,
      Provider<HandshakeMessageErrorUseCase> handshakeManagerProvider) {
    return new HandshakeViewModel_Factory(orderManagerProvider, observeOrderChangesUseCaseProvider, analyticsTrackerProvider, notifyNewOrderUseCaseProvider, handshakeManagerProvider);
  }

  /**
   * The argument order must match the HandshakeViewModel constructor, and get() relies on this
   * when it passes provider results.
   */
  public static HandshakeViewModel newInstance(OrderManager orderManager,
      ObserveOrderChangesUseCase observeOrderChangesUseCase, ValvavanAnalyticsManager analyticsTracker,
      NotifyNewOrderUseCase notifyNewOrderUseCase, HandshakeMessageErrorUseCase handshakeManager) {
    return new HandshakeViewModel(orderManager, observeOrderChangesUseCase, analyticsTracker, notifyNewOrderUseCase, handshakeManager);
  }

  @Override
  public HandshakeViewModel get() {
    // Each call to get() queries all five providers again, so whether instances are shared depends
    // on each provider's scoping. The factory itself holds no built view model.
    return newInstance(orderManagerProvider.get(), observeOrderChangesUseCaseProvider.get(), analyticsTrackerProvider.get(), notifyNewOrderUseCaseProvider.get(), handshakeManagerProvider.get());
  }
}
