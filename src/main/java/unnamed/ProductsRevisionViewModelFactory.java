/*
 * Dagger factory for ProductsRevisionViewModel. It holds ten providers. Nine of them feed the
 * constructor by position, and the tenth, ChangeOrderStateViewModel, is injected as a member after
 * construction. get() pulls every provider on each call, so each call returns a new view model.
 * newInstance alone returns an object that still lacks the ChangeOrderStateViewModel member.
 */
package unnamed;

import com.valvavan.rennenia.managers.CustomNotificationsManager;
import com.valvavan.rennenia.managers.orders.OrderManager;
import com.valvavan.rennenia.managers.user.ProfileManager;
import com.valvavan.rennenia.usecases.ObserveOrderChangesUseCase;
import com.valvavan.rennenia.viewModels.order.ChangeOrderStateViewModel;
import com.valvavan.rennenia.viewModels.product.ProductsRevisionViewModel;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProductsRevisionViewModelFactory implements Factory<ProductsRevisionViewModel> {
  private final Provider<OrderManager> orderManager;

  private final Provider<ProfileManager> profileManager;

  private final Provider<ObserveOrderChangesUseCase> observeOrderChangesUseCase;

  /**
   * Supplies the ResourceProvider constructor argument, the fourth by position.
   */
  private final Provider<ResourceProvider> userSettings;

  /**
   * Arguments are matched by position and type, not by name. cartManager carries the
   * PriceDifferenceRegistry, productManager the ValvavanAnalyticsManager and stockManager the
   * ValvavanBagsRepository.
   */
  private final Provider<PriceDifferenceRegistry> cartManager;

  private final Provider<ValvavanAnalyticsManager> productManager;

  private final Provider<ValvavanBagsRepository> stockManager;

  private final Provider<NotifyNewOrderUseCase> notifyNewOrderUseCase;

  private final Provider<CustomNotificationsManager> notificationsManager;

  /**
   * Not a constructor argument. get() hands it to ProductsRevisionViewModelMembersInjector after
   * the view model is built.
   */
  private final Provider<ChangeOrderStateViewModel> changeOrderStateViewModel;

  /**
   * Only stores the providers. Nothing is fetched until get() runs.
   */
  public ProductsRevisionViewModelFactory(Provider<OrderManager> orderManager,
      Provider<ProfileManager> profileManager,
      Provider<ObserveOrderChangesUseCase> observeOrderChangesUseCase,
      Provider<ResourceProvider> userSettings, Provider<PriceDifferenceRegistry> cartManager,
      Provider<ValvavanAnalyticsManager> productManager, Provider<ValvavanBagsRepository> stockManager,
      Provider<NotifyNewOrderUseCase> notifyNewOrderUseCase,
      Provider<CustomNotificationsManager> notificationsManager,
      Provider<ChangeOrderStateViewModel> changeOrderStateViewModel) {
    this.orderManager = orderManager;
    this.profileManager = profileManager;
    this.observeOrderChangesUseCase = observeOrderChangesUseCase;
    this.userSettings = userSettings;
    this.cartManager = cartManager;
    this.productManager = productManager;
    this.stockManager = stockManager;
    this.notifyNewOrderUseCase = notifyNewOrderUseCase;
    this.notificationsManager = notificationsManager;
    this.changeOrderStateViewModel = changeOrderStateViewModel;
  }

  /**
   * Static creation path with the same argument order as the constructor. Swapping two providers
   * of the same type here would not be caught at compile time.
   */
  public static ProductsRevisionViewModelFactory create(Provider<OrderManager> orderManager,
      Provider<ProfileManager> profileManager,
      Provider<ObserveOrderChangesUseCase> observeOrderChangesUseCase,
      Provider<ResourceProvider> userSettings, Provider<PriceDifferenceRegistry> cartManager,
      Provider<ValvavanAnalyticsManager> productManager, Provider<ValvavanBagsRepository> stockManager,
      Provider<NotifyNewOrderUseCase> notifyNewOrderUseCase,
      Provider<CustomNotificationsManager> notificationsManager,
      Provider<ChangeOrderStateViewModel> changeOrderStateViewModel) {
    return new ProductsRevisionViewModelFactory(orderManager, profileManager, observeOrderChangesUseCase, userSettings, cartManager, productManager, stockManager, notifyNewOrderUseCase, notificationsManager, changeOrderStateViewModel);
  }

  /**
   * Takes nine already-resolved dependencies and passes them to the view-model constructor in the
   * same order.
   */
  public static ProductsRevisionViewModel newInstance(OrderManager orderManager,
      ProfileManager profileManager, ObserveOrderChangesUseCase oocuc, ResourceProvider resourceProvider,
      PriceDifferenceRegistry priceDifferenceRegistry, ValvavanAnalyticsManager analyticsTracker,
      ValvavanBagsRepository valvavanBagsRepository, NotifyNewOrderUseCase notifyNewOrderUseCase,
      CustomNotificationsManager notificationsManager) {
    return new ProductsRevisionViewModel(orderManager, profileManager, oocuc, resourceProvider, priceDifferenceRegistry, analyticsTracker, valvavanBagsRepository, notifyNewOrderUseCase, notificationsManager);
  }

  @Override
  public ProductsRevisionViewModel get() {
    // Argument order must match newInstance by position. For example, the fifth argument comes
    // from cartManager and becomes the PriceDifferenceRegistry.
    ProductsRevisionViewModel instance = newInstance(orderManager.get(), profileManager.get(), observeOrderChangesUseCase.get(), userSettings.get(), cartManager.get(), productManager.get(), stockManager.get(), notifyNewOrderUseCase.get(), notificationsManager.get());
    // Must run after construction, because the member is set on the finished instance. Skipping it
    // leaves the view model without its ChangeOrderStateViewModel.
    ProductsRevisionViewModelMembersInjector.injectChangeOrderStateViewModel(instance, changeOrderStateViewModel.get());
    return instance;
  }
}
