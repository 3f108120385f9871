package unnamed;

import com.valvavan.rennenia.network.models.orders.Order;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

public class OrderRepository {

    protected OrdersApi apiClient;
    protected OrderApi2 orderApi;

    public OrderRepository(OrdersApi ordersApi, OrderApi2 orderApi, PrefsManager prefsManager2, ValvavanAnalyticsManager analyticsTracker) {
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
