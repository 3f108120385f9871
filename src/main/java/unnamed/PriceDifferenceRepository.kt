/*
 * Exposes two order-service calls as Rx types. Reporting a price difference returns the service's
 * response as a Single. Releasing an order after a failed dispersion only signals completion or
 * error.
 */
package unnamed

import com.valvavan.rennenia.network.models.orders.product.ReportPriceDifferenceBody
import com.valvavan.rennenia.network.models.orders.product.ReportPriceDifferenceResponse
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.Scheduler

/**
 * Each method forwards to OrderMicroService and passes the optional callback unchanged to the base
 * wrapper.
 */
class PriceDifferenceRepository(private val orderMicroServiceApi: OrderMicroService)
    : BaseRepository() {

    /**
     * The callback is a Scheduler that defaults to null. What null means is left to prepareCall.
     */
    fun reportPriceDifference(body: ReportPriceDifferenceBody,
                              callback: Scheduler? = null): Single<ReportPriceDifferenceResponse> =
        prepareCall(orderMicroServiceApi.reportPriceDifference(body), callback)

    /**
     * This call takes only the order id and carries no response body.
     */
    fun releaseDispersion(orderId: String, callback: Scheduler? = null): Completable =
        prepareCompletable(orderMicroServiceApi.releaseByFailedDispersion(orderId), callback)

}
