package unnamed;

import com.valvavan.rennenia.network.api.bundles.OrderApi;
import dagger.internal.Factory;

/**
 * Dependency factory for OrderApi.
 */
public final class OrderApiFactory implements Factory<OrderApi> {
  /**
   * Field names do not match their types. The order of the four providers is what decides which
   * argument each fills.
   */
  private final DependencyProvider<OrdersApi> contextProvider;

  private final DependencyProvider<OrderApi2> clientProvider;

  private final DependencyProvider<PickingApi> sessionProvider;

  private final DependencyProvider<ProductApi> storageProvider;

  public OrderApiFactory(DependencyProvider<OrdersApi> contextProvider,
      DependencyProvider<OrderApi2> clientProvider,
      DependencyProvider<PickingApi> sessionProvider,
      DependencyProvider<ProductApi> storageProvider) {
    this.contextProvider = contextProvider;
    this.clientProvider = clientProvider;
    this.sessionProvider = sessionProvider;
    this.storageProvider = storageProvider;
  }

  /**
   * Resolves all four providers on each call and builds a new OrderApi each time.
   */
  @Override
  public OrderApi get() {
    return newInstance(contextProvider.get(), clientProvider.get(), sessionProvider.get(), storageProvider.get());
  }

  /**
   * dispatcherProvider fills the fourth slot, the ProductApi provider.
   */
  public static OrderApiFactory create(DependencyProvider<OrdersApi> contextProvider,
      DependencyProvider<OrderApi2> clientProvider, DependencyProvider<PickingApi> sessionProvider,
      DependencyProvider<ProductApi> dispatcherProvider) {
    return new OrderApiFactory(contextProvider, clientProvider, sessionProvider, dispatcherProvider);
  }

  /**
   * The argument order must match the OrderApi constructor.
   */
  public static OrderApi newInstance(OrdersApi contextApi, OrderApi2 clientApi,
      PickingApi sessionApi, ProductApi storageApi) {
    return new OrderApi(contextApi, clientApi, sessionApi, storageApi);
  }
}
