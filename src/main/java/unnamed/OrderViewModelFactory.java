package unnamed;

import com.valvavan.rennenia.managers.CourierAnalyticsManager;
import com.valvavan.rennenia.managers.orders.OrderManager;
import com.valvavan.rennenia.managers.user.ProfileManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory: every get() builds a new OrderViewModel from the current provider values.
 */
public final class OrderViewModelFactory implements Factory<OrderViewModel> {
  private final Provider<OrderManager> orderManagerProvider;

  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<CourierAnalyticsManager> analyticsManagerProvider;

  public OrderViewModelFactory(Provider<OrderManager> orderManagerProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<CourierAnalyticsManager> analyticsManagerProvider) {
    this.orderManagerProvider = orderManagerProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public OrderViewModel get() {
    // Whether dependencies are shared between calls depends on how each provider is scoped.
    return newInstance(orderManagerProvider.get(), profileManagerProvider.get(), analyticsManagerProvider.get());
  }

  public static OrderViewModelFactory create(Provider<OrderManager> orderManagerProvider,
                                             Provider<ProfileManager> profileManagerProvider,
                                             Provider<CourierAnalyticsManager> analyticsManagerProvider) {
    return new OrderViewModelFactory(orderManagerProvider, profileManagerProvider, analyticsManagerProvider);
  }

  /**
   * Argument order must match the OrderViewModel constructor.
   */
  public static OrderViewModel newInstance(OrderManager manager, ProfileManager profileManager, CourierAnalyticsManager analyticsManager) {
    return new OrderViewModel(manager, profileManager, analyticsManager);
  }
}
