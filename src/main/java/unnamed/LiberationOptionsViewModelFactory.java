/*
 * Builds a LiberationOptionsViewModel for dependency injection from four providers: the order API,
 * the order manager, the order provider and a ResourceProvider. get() asks every provider for an
 * instance on each call, so a new view model is built each time with whatever those providers
 * return. The static create wraps the providers in a factory. newInstance builds the view model
 * directly from ready instances.
 */
package unnamed;

import com.valvavan.rennenia.managers.orders.OrderManager;
import com.valvavan.rennenia.network.api.bundles.OrderApi;
import com.valvavan.rennenia.providers.OrderProvider;
import com.valvavan.rennenia.viewModels.recueflow.LiberationOptionsViewModel;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LiberationOptionsViewModelFactory implements Factory<LiberationOptionsViewModel> {
  private final Provider<OrderApi> orderApiProvider;

  private final Provider<OrderManager> orderManagerProvider;

  private final Provider<OrderProvider> orderProviderProvider;

  /**
   * Despite its name, this field supplies a ResourceProvider; it is passed as the fourth
   * constructor argument.
   */
  private final Provider<ResourceProvider> dispatchersProvider;

  public LiberationOptionsViewModelFactory(Provider<OrderApi> orderApiProvider,
      Provider<OrderManager> orderManagerProvider, Provider<OrderProvider> orderProviderProvider,
      Provider<ResourceProvider> dispatchersProvider) {
    this.orderApiProvider = orderApiProvider;
    this.orderManagerProvider = orderManagerProvider;
    this.orderProviderProvider = orderProviderProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public LiberationOptionsViewModel get() {
    // Arguments must stay in the constructor's order: API, manager, order provider, then the
    // ResourceProvider.
    return newInstance(orderApiProvider.get(), orderManagerProvider.get(), orderProviderProvider.get(), dispatchersProvider.get());
  }

  public static LiberationOptionsViewModelFactory create(Provider<OrderApi> orderApiProvider,
      Provider<OrderManager> orderManagerProvider, Provider<OrderProvider> orderProviderProvider,
      Provider<ResourceProvider> dispatchersProvider) {
    return new LiberationOptionsViewModelFactory(orderApiProvider, orderManagerProvider, orderProviderProvider, dispatchersProvider);
  }

  /**
   * Calls the constructor directly, without any provider.
   */
  public static LiberationOptionsViewModel newInstance(OrderApi orderApi,
      OrderManager orderManager, OrderProvider orderProvider, ResourceProvider dispatchers) {
    return new LiberationOptionsViewModel(orderApi, orderManager, orderProvider, dispatchers);
  }
}
