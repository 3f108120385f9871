package unnamed;

import com.valvavan.rennenia.managers.orders.OrderManager;
import com.valvavan.rennenia.viewModels.order.ResumeOrderProductsViewModel;

public final class ResumeOrderProductsViewModelFactory implements Factory<ResumeOrderProductsViewModel> {
  private final Provider2<OrderManager> orderManagerProvider;

  private final Provider2<AnalyticsTracker3> productProvider;

  private final Provider2<NotifyNewOrderUseCase> storageProvider;

  public ResumeOrderProductsViewModelFactory(Provider2<OrderManager> orderManagerProvider,
      Provider2<AnalyticsTracker3> productProvider,
      Provider2<NotifyNewOrderUseCase> storageProvider) {
    this.orderManagerProvider = orderManagerProvider;
    this.productProvider = productProvider;
    this.storageProvider = storageProvider;
  }

  public static ResumeOrderProductsViewModelFactory create(
      Provider2<OrderManager> orderManagerProvider,
      Provider2<AnalyticsTracker3> productProvider,
      Provider2<NotifyNewOrderUseCase> storageProvider) {
    return new ResumeOrderProductsViewModelFactory(orderManagerProvider, productProvider, storageProvider);
  }

  public static ResumeOrderProductsViewModel newInstance(OrderManager orderManager,
      AnalyticsTracker3 productProvider,
      NotifyNewOrderUseCase storageProvider) {
    return new ResumeOrderProductsViewModel(orderManager, productProvider, storageProvider);
  }

  @Override
  public ResumeOrderProductsViewModel get() {
    return newInstance(orderManagerProvider.get(), productProvider.get(), storageProvider.get());
  }
}
