/*
 * Builds RemovedProductViewModel for dependency injection from four providers: the order manager,
 * profile manager, analytics manager and NotifyNewOrderUseCase. get() resolves each provider in
 * that order and passes the results to newInstance. create offers a static way to build the
 * factory itself. Callers that already hold the dependencies can use newInstance directly, without
 * providers.
 */
package unnamed;

import com.valvavan.rennenia.managers.CourierAnalyticsManager;
import com.valvavan.rennenia.managers.orders.OrderManager;
import com.valvavan.rennenia.managers.user.ProfileManager;
import com.valvavan.rennenia.viewModels.order.RemovedProductViewModel;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory: every get() builds a new RemovedProductViewModel from the current provider values.
 */
public final class OrderViewModelFactory implements Factory<RemovedProductViewModel> {
  private final Provider<OrderManager> orderManagerProvider;

  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<CourierAnalyticsManager> analyticsManagerProvider;

  private final Provider<NotifyNewOrderUseCase> notifyNewOrderUseCaseProvider;

  public OrderViewModelFactory(Provider<OrderManager> orderManagerProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<CourierAnalyticsManager> analyticsManagerProvider,
      Provider<NotifyNewOrderUseCase> notifyNewOrderUseCaseProvider) {
    this.orderManagerProvider = orderManagerProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.notifyNewOrderUseCaseProvider = notifyNewOrderUseCaseProvider;
  }

  @Override
  public RemovedProductViewModel get() {
    // Each provider is asked once per call; whether the dependencies are shared between view
    // models depends on how those providers are scoped.
    return newInstance(orderManagerProvider.get(), profileManagerProvider.get(), analyticsManagerProvider.get(), notifyNewOrderUseCaseProvider.get());
  }

  public static OrderViewModelFactory create(Provider<OrderManager> orderManagerProvider,
                                             Provider<ProfileManager> profileManagerProvider,
                                             Provider<CourierAnalyticsManager> analyticsManagerProvider,
                                             Provider<NotifyNewOrderUseCase> notifyNewOrderUseCaseProvider) {
    // Same as calling the constructor; the providers are stored, not resolved, until get() runs.
    return new OrderViewModelFactory(orderManagerProvider, profileManagerProvider, analyticsManagerProvider, notifyNewOrderUseCaseProvider);
  }

  /**
   * Argument order must match the RemovedProductViewModel constructor.
   */
  public static RemovedProductViewModel newInstance(OrderManager manager, ProfileManager profileManager, CourierAnalyticsManager analyticsManager, NotifyNewOrderUseCase notifyNewOrderUseCase) {
    return new RemovedProductViewModel(manager, profileManager, analyticsManager, notifyNewOrderUseCase);
  }
}
