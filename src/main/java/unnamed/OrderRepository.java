/*
 * Wraps order-status lookups. fetchOrder passes its id straight to OrderMicroService and returns
 * the resulting Single with subscription moved onto RxJava's io scheduler, leaving the observing
 * thread to the caller.
 */
package unnamed;

import com.valvavan.rennenia.network.models.orders.Order;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

public class OrderRepository {

    protected OrdersApi apiClient;
    protected OrderMicroService orderApi;

    public OrderRepository(OrdersApi ordersApi, OrderMicroService orderApi, PrefsManager prefsManager2, ValvavanAnalyticsManager analyticsTracker) {
        apiClient = ordersApi;
        this.orderApi = orderApi;
    }

    /**
     * getOrderStatus receives the id unchanged, and subscribeOn(Schedulers.io()) sets where the request
     * subscribes.
     */
    public Single<Order> fetchOrder(String str) {
        return orderApi.getOrderStatus(str).subscribeOn(Schedulers.io());
    }
}
