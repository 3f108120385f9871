package unnamed

import com.valvavan.rennenia.network.models.orders.product.ReportPriceDifferenceBody
import com.valvavan.rennenia.network.models.orders.product.ReportPriceDifferenceResponse

/**
 * Each method forwards to OrderApi2 and passes the optional callback unchanged to the base
 * wrapper.
 */
class PriceDifferenceRepository(private val orderMicroServiceApi: OrderApi2)
    : BaseRepository() {

    fun reportPriceDifference(body: ReportPriceDifferenceBody,
                              callback: KitRequest? = null): Call2<ReportPriceDifferenceResponse> =
        wrapCall(orderMicroServiceApi.reportPriceDifference(body), callback)

    fun fetchOrderProducts(orderId: String, callback: KitRequest? = null): ApiCompletable =
        wrapCompletable(orderMicroServiceApi.fetchOrderProducts(orderId), callback)

}
