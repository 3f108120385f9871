/*
 * Dagger factory that assembles an OrderApi from four providers: OrdersApi, OrderMicroService,
 * PickingApi and ProductApi. Every get call reads each provider afresh and hands the values to
 * newInstance in that fixed order.
 */
package unnamed;

import com.valvavan.rennenia.network.api.bundles.OrderApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class OrderApiFactory implements Factory<OrderApi> {
  private final Provider<OrdersApi> contextProvider;

  private final Provider<OrderMicroService> clientProvider;

  private final Provider<PickingApi> sessionProvider;

  private final Provider<ProductApi> storageProvider;

  public OrderApiFactory(Provider<OrdersApi> contextProvider,
      Provider<OrderMicroService> clientProvider,
      Provider<PickingApi> sessionProvider,
      Provider<ProductApi> storageProvider) {
    this.contextProvider = contextProvider;
    this.clientProvider = clientProvider;
    this.sessionProvider = sessionProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public OrderApi get() {
    // Argument order follows the OrderApi constructor, with the OrdersApi value first and the
    // ProductApi value last.
    return newInstance(contextProvider.get(), clientProvider.get(), sessionProvider.get(), storageProvider.get());
  }

  public static OrderApiFactory create(Provider<OrdersApi> contextProvider,
      Provider<OrderMicroService> clientProvider, Provider<PickingApi> sessionProvider,
      Provider<ProductApi> dispatcherProvider) {
    // The fourth argument, named dispatcherProvider here, is stored as storageProvider and
    // supplies the ProductApi.
    return new OrderApiFactory(contextProvider, clientProvider, sessionProvider, dispatcherProvider);
  }

  public static OrderApi newInstance(OrdersApi contextApi, OrderMicroService clientApi,
      PickingApi sessionApi, ProductApi storageApi) {
    return new OrderApi(contextApi, clientApi, sessionApi, storageApi);
  }
}
