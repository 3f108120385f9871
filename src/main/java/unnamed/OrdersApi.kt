/*
 * Retrofit interface for order endpoints, each answering with an RxJava Single. One endpoint
 * returns history filtered by arbitrary query parameters, the other returns release reasons for an
 * order state.
 */
package unnamed

import com.valvavan.rennenia.network.models.orders.AllOrdersHistory
import com.valvavan.rennenia.network.models.orders.ReleaseOptionsResponse
import java.util.HashMap
import java.util.Locale
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query
import retrofit2.http.QueryMap
import io.reactivex.Single

interface OrdersApi {

    @GET("api/orders/history-filters")
    fun getOrdersHistoryFilters(
        @QueryMap filtersMap: HashMap<String, Any>
    ): Single<AllOrdersHistory>

    /**
     * The language header defaults to the device locale's string form, such as en_US. Because that
     * parameter comes first, orderState must be passed by name when the default is used.
     */
    @GET("api/rt-order-transaction/order-release-reason")
    fun getReleaseOrderReason(
        @Header("language") language: String = Locale.getDefault().toString(),
        @Query(value = "order_state") orderState: String
    ): Single<List<ReleaseOptionsResponse>>

}
