package unnamed;

import com.valvavan.rennenia.managers.orders.OrderManager;

/**
 * Each get() asks both providers again and returns a new OrderHandler. Nothing is cached in this
 * factory.
 */
public final class OrderHandlerFactory implements qz2<OrderHandler> {
  private final w48<OrderManager> orderManagerProvider;

  private final w48<AnalyticsTracker3> analyticsTrackerProvider;

  public OrderHandlerFactory(w48<OrderManager> orderManagerProvider,
      w48<AnalyticsTracker3> analyticsTrackerProvider) {
    this.orderManagerProvider = orderManagerProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public OrderHandler get() {
    return newInstance(orderManagerProvider.get(), analyticsTrackerProvider.get());
  }

  public static OrderHandlerFactory create(w48<OrderManager> orderManagerProvider,
      w48<AnalyticsTracker3> analyticsTrackerProvider) {
    return new OrderHandlerFactory(orderManagerProvider, analyticsTrackerProvider);
  }

  /**
   * Lets callers that already hold the dependencies build an OrderHandler without providers.
   */
  public static OrderHandler newInstance(OrderManager orderManager,
      AnalyticsTracker3 analyticsTracker) {
    return new OrderHandler(orderManager, analyticsTracker);
  }
}
