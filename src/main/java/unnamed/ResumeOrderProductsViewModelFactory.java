/*
 * Dagger factory for ResumeOrderProductsViewModel. It keeps three providers and, on each get,
 * pulls one value from each and passes them to the view model's constructor. create wraps the
 * providers in a factory, and newInstance builds the view model straight from ready values. get is
 * newInstance with freshly provided dependencies.
 */
package unnamed;

import com.valvavan.rennenia.managers.orders.OrderManager;
import com.valvavan.rennenia.viewModels.order.ResumeOrderProductsViewModel;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ResumeOrderProductsViewModelFactory implements Factory<ResumeOrderProductsViewModel> {
  private final Provider<OrderManager> orderManagerProvider;

  /**
   * Despite its name, it supplies the analytics manager, which becomes the second constructor
   * argument.
   */
  private final Provider<ValvavanAnalyticsManager> productProvider;

  /**
   * Despite its name, it supplies the NotifyNewOrderUseCase, which becomes the third constructor
   * argument.
   */
  private final Provider<NotifyNewOrderUseCase> storageProvider;

  public ResumeOrderProductsViewModelFactory(Provider<OrderManager> orderManagerProvider,
      Provider<ValvavanAnalyticsManager> productProvider,
      Provider<NotifyNewOrderUseCase> storageProvider) {
    this.orderManagerProvider = orderManagerProvider;
    this.productProvider = productProvider;
    this.storageProvider = storageProvider;
  }

  public static ResumeOrderProductsViewModelFactory create(
      Provider<OrderManager> orderManagerProvider,
      Provider<ValvavanAnalyticsManager> productProvider,
      Provider<NotifyNewOrderUseCase> storageProvider) {
    return new ResumeOrderProductsViewModelFactory(orderManagerProvider, productProvider, storageProvider);
  }

  public static ResumeOrderProductsViewModel newInstance(OrderManager orderManager,
      ValvavanAnalyticsManager productProvider,
      NotifyNewOrderUseCase storageProvider) {
    return new ResumeOrderProductsViewModel(orderManager, productProvider, storageProvider);
  }

  @Override
  public ResumeOrderProductsViewModel get() {
    // Each call builds a new view model; whether the dependencies are new or shared depends on how
    // their providers are scoped.
    return newInstance(orderManagerProvider.get(), productProvider.get(), storageProvider.get());
  }
}
