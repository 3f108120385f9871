package unnamed;

import com.valvavan.rennenia.managers.orders.OrderManager;
import com.valvavan.rennenia.viewModels.product.ConfirmProductViewModel;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() asks both providers again and returns a new ConfirmProductViewModel. Nothing is cached in this
 * factory.
 */
public final class OrderHandlerFactory implements Factory<ConfirmProductViewModel> {
  private final Provider<OrderManager> orderManagerProvider;

  private final Provider<ValvavanAnalyticsManager> analyticsTrackerProvider;

  public OrderHandlerFactory(Provider<OrderManager> orderManagerProvider,
      Provider<ValvavanAnalyticsManager> analyticsTrackerProvider) {
    this.orderManagerProvider = orderManagerProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public ConfirmProductViewModel get() {
    return newInstance(orderManagerProvider.get(), analyticsTrackerProvider.get());
  }

  public static OrderHandlerFactory create(Provider<OrderManager> orderManagerProvider,
      Provider<ValvavanAnalyticsManager> analyticsTrackerProvider) {
    return new OrderHandlerFactory(orderManagerProvider, analyticsTrackerProvider);
  }

  /**
   * Lets callers that already hold the dependencies build a ConfirmProductViewModel without providers.
   */
  public static ConfirmProductViewModel newInstance(OrderManager orderManager,
      ValvavanAnalyticsManager analyticsTracker) {
    return new ConfirmProductViewModel(orderManager, analyticsTracker);
  }
}
