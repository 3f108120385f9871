/*
 * Dagger factory that creates a new StreakOrdersViewModel on each get, passing it the OrderManager
 * returned by the injected provider. newInstance builds the view model directly from an
 * OrderManager already in hand.
 */
package unnamed;

import com.valvavan.rennenia.managers.orders.OrderManager;
import com.valvavan.rennenia.ui.viewModels.orders.StreakOrdersViewModel;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class StreakOrdersViewModelFactory implements Factory<StreakOrdersViewModel> {
  private final Provider<OrderManager> orderManagerProvider;

  public StreakOrdersViewModelFactory(final Provider<OrderManager> orderManagerProvider) {
    this.orderManagerProvider = orderManagerProvider;
  }

  public static StreakOrdersViewModelFactory create(final Provider<OrderManager> orderManagerProvider) {
    return new StreakOrdersViewModelFactory(orderManagerProvider);
  }

  public static StreakOrdersViewModel newInstance(final OrderManager orderManager) {
    return new StreakOrdersViewModel(orderManager);
  }

  @Override
  public StreakOrdersViewModel get() {
    return newInstance(this.orderManagerProvider.get());
  }
}
