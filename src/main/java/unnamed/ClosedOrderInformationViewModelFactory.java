/*
 * Dagger factory for the closed-order information view model. It holds one provider for each
 * constructor argument and resolves all three whenever an instance is requested.
 */
package unnamed;

import com.valvavan.rennenia.managers.orders.OrderManager;
import com.valvavan.rennenia.viewModels.order.ClosedOrderInformationViewModel;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ClosedOrderInformationViewModelFactory implements Factory<ClosedOrderInformationViewModel> {
  private final Provider<OrderManager> orderManagerProvider;

  private final Provider<ValvavanAnalyticsManager> noteProvider;

  private final Provider<NotifyNewOrderUseCase> walletProvider;

  public ClosedOrderInformationViewModelFactory(
      Provider<OrderManager> orderManagerProvider, Provider<ValvavanAnalyticsManager> noteProvider, Provider<NotifyNewOrderUseCase> walletProvider) {
    this.orderManagerProvider = orderManagerProvider;
    this.noteProvider = noteProvider;
    this.walletProvider = walletProvider;
  }

  @Override
  public ClosedOrderInformationViewModel get() {
    // Each call asks every provider again. Whether the dependencies are shared or recreated
    // depends on how those providers are scoped.
    return newInstance(orderManagerProvider.get(), noteProvider.get(), walletProvider.get());
  }

  /**
   * Static creation entry point that takes the same three providers as the constructor.
   */
  public static ClosedOrderInformationViewModelFactory create(
      Provider<OrderManager> orderManagerProvider, Provider<ValvavanAnalyticsManager> noteProvider, Provider<NotifyNewOrderUseCase> walletProvider) {
    return new ClosedOrderInformationViewModelFactory(orderManagerProvider, noteProvider, walletProvider);
  }

  /**
   * Builds the view model directly from already resolved dependencies, without using any provider.
   */
  public static ClosedOrderInformationViewModel newInstance(OrderManager orderManager,
      ValvavanAnalyticsManager note, NotifyNewOrderUseCase wallet) {
    return new ClosedOrderInformationViewModel(orderManager, note, wallet);
  }
}
