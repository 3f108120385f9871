/*
 * Dagger factory for RefundViewModel, which needs nine dependencies: order and notification
 * managers, several use cases, a product repository and an analytics manager. The constructor and
 * the static create only store the nine providers, so nothing is resolved when the factory is
 * built. Each get call asks every provider for a value and passes the values, in a fixed order, to
 * newInstance, which constructs a new view model. newInstance can also be called directly with
 * values that are already resolved, bypassing the providers.
 */
package unnamed;

import com.valvavan.rennenia.managers.CustomNotificationsManager;
import com.valvavan.rennenia.managers.orders.OrderManager;
import com.valvavan.rennenia.ui.viewModels.RefundViewModel;
import com.valvavan.rennenia.usecases.GetReasonsByFlowUseCase;
import com.valvavan.rennenia.usecases.MustShowTutorialUseCase;
import com.valvavan.rennenia.usecases.ObserveOrderChangesUseCase;
import com.valvavan.rennenia.usecases.ReportReasonByFlowUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RefundViewModelFactory
    implements Factory<RefundViewModel> {
  /**
   * The fields mirror the constructor parameters one to one, and each is read only in get.
   */
  private final Provider<OrderManager> orderManagerProvider;

  private final Provider<CustomNotificationsManager> customNotificationsManagerProvider;

  private final Provider<ObserveOrderChangesUseCase> observeOrderChangesUseCaseProvider;

  private final Provider<GetReasonsByFlowUseCase> getReasonsByFlowUseCaseProvider;

  private final Provider<ReportReasonByFlowUseCase> reportReasonByFlowUseCaseProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<NotifyNewOrderUseCase> notifyNewOrderUseCaseProvider;

  /**
   * Eighth in the argument order; newInstance receives its value as analyticsTracker.
   */
  private final Provider<ValvavanAnalyticsManager> analyticsTracker3Provider;

  private final Provider<MustShowTutorialUseCase> mustShowTutorialUseCaseProvider;

  /**
   * Parameter order here is the order in which get passes values on. Any reorder must be mirrored
   * in get, create and newInstance.
   */
  public RefundViewModelFactory(Provider<OrderManager> orderManagerProvider,
      Provider<CustomNotificationsManager> customNotificationsManagerProvider,
      Provider<ObserveOrderChangesUseCase> observeOrderChangesUseCaseProvider,
      Provider<GetReasonsByFlowUseCase> getReasonsByFlowUseCaseProvider,
      Provider<ReportReasonByFlowUseCase> reportReasonByFlowUseCaseProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<NotifyNewOrderUseCase> notifyNewOrderUseCaseProvider,
      Provider<ValvavanAnalyticsManager> analyticsTracker3Provider,
      Provider<MustShowTutorialUseCase> mustShowTutorialUseCaseProvider) {
    this.orderManagerProvider = orderManagerProvider;
    this.customNotificationsManagerProvider = customNotificationsManagerProvider;
    this.observeOrderChangesUseCaseProvider = observeOrderChangesUseCaseProvider;
    this.getReasonsByFlowUseCaseProvider = getReasonsByFlowUseCaseProvider;
    this.reportReasonByFlowUseCaseProvider = reportReasonByFlowUseCaseProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.notifyNewOrderUseCaseProvider = notifyNewOrderUseCaseProvider;
    this.analyticsTracker3Provider = analyticsTracker3Provider;
    this.mustShowTutorialUseCaseProvider = mustShowTutorialUseCaseProvider;
  }

  /**
   * Takes the same nine providers in the same order as the constructor, which it simply calls.
   */
  public static RefundViewModelFactory create(Provider<OrderManager> orderManagerProvider,
      Provider<CustomNotificationsManager> customNotificationsManagerProvider,
      Provider<ObserveOrderChangesUseCase> observeOrderChangesUseCaseProvider,
      Provider<GetReasonsByFlowUseCase> getReasonsByFlowUseCaseProvider,
      Provider<ReportReasonByFlowUseCase> reportReasonByFlowUseCaseProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<NotifyNewOrderUseCase> notifyNewOrderUseCaseProvider,
      Provider<ValvavanAnalyticsManager> analyticsTracker3Provider,
      Provider<MustShowTutorialUseCase> mustShowTutorialUseCaseProvider) {
    return new RefundViewModelFactory(orderManagerProvider, customNotificationsManagerProvider, observeOrderChangesUseCaseProvider, getReasonsByFlowUseCaseProvider, reportReasonByFlowUseCaseProvider, productRepositoryProvider, notifyNewOrderUseCaseProvider, analyticsTracker3Provider, mustShowTutorialUseCaseProvider);
  }

  public static RefundViewModel newInstance(OrderManager orderManager,
      CustomNotificationsManager customNotificationsManager,
      ObserveOrderChangesUseCase observeOrderChangesUseCase,
      GetReasonsByFlowUseCase getReasonsByFlowUseCase,
      ReportReasonByFlowUseCase reportReasonByFlowUseCase, ProductRepository productRepository,
      NotifyNewOrderUseCase notifyNewOrderUseCase, ValvavanAnalyticsManager analyticsTracker,
      MustShowTutorialUseCase mustShowTutorialUseCase) {
    // Builds a new view model on every call; no instance is kept here.
    return new RefundViewModel(orderManager, customNotificationsManager, observeOrderChangesUseCase, getReasonsByFlowUseCase, reportReasonByFlowUseCase, productRepository, notifyNewOrderUseCase, analyticsTracker, mustShowTutorialUseCase);
  }

  @Override
  public RefundViewModel get() {
    // Providers are resolved left to right, order manager first and tutorial check last, each time
    // get runs. A provider that throws stops construction before the view model exists.
    return newInstance(orderManagerProvider.get(), customNotificationsManagerProvider.get(), observeOrderChangesUseCaseProvider.get(), getReasonsByFlowUseCaseProvider.get(), reportReasonByFlowUseCaseProvider.get(), productRepositoryProvider.get(), notifyNewOrderUseCaseProvider.get(), analyticsTracker3Provider.get(), mustShowTutorialUseCaseProvider.get());
  }
}
