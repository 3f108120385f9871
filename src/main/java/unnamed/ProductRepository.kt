/*
 * A repository that wraps product and picking endpoints: change reasons, the recently found
 * product, quality reports, preference reasons and quantity updates. The first two go through
 * commonProductServices and the rest through productServices. Each call passes through
 * BaseRepository's prepareCall, or prepareCompletable for the reason post, together with the
 * optional Scheduler, which defaults to null.
 */
package unnamed

import com.valvavan.rennenia.network.models.ReasonRequest
import com.valvavan.rennenia.network.models.ReasonResponse
import com.valvavan.rennenia.network.models.RecentlyFoundProduct
import com.valvavan.rennenia.network.models.ReportBadQualityRequest
import com.valvavan.rennenia.network.models.orders.ChangeProductReason
import com.valvavan.rennenia.network.models.orders.Order
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.Scheduler

class ProductRepository(

    private val productServices: PickingApi, private val commonProductServices: ProductApi

) : BaseRepository() {

    fun getChangeProductReasons(
        saleType: String, flow: String, kitRequest: Scheduler? = null
    ): Single<List<ChangeProductReason>> {
        // saleType and flow are forwarded unchanged, so the reasons returned depend on both.
        return prepareCall(commonProductServices.getChangeReasons(saleType, flow), kitRequest)
    }

    fun getRecentlyFoundProduct(
        orderId: String, storeId: String, productId: String, kitRequest: Scheduler? = null
    ): Single<RecentlyFoundProduct> {
        return prepareCall(
            commonProductServices.getLastFoundProduct(orderId, storeId, productId), kitRequest
        )
    }

    fun getReasons(flow: String, kitRequest: Scheduler? = null): Single<List<ReasonResponse>> {
        return prepareCall(productServices.getPreferenceChangeReasons(flow), kitRequest)
    }

    fun reportBadQuality(
        reportBadQualityRequest: ReportBadQualityRequest, kitRequest: Scheduler? = null
    ): Single<Order> {
        // The Single emits the Order returned after the report, so callers can refresh from it.
        return prepareCall(productServices.reportBadQuality(reportBadQualityRequest), kitRequest)
    }

    fun sendReason(
        reasonRequest: ReasonRequest, kitRequest: Scheduler? = null
    ): Completable {
        // prepareCompletable is used because this post only signals success or failure.
        return prepareCompletable(productServices.postPreferenceChangeReason(reasonRequest), kitRequest)
    }

    /**
     * Despite its name, this sends itemIndex and quantity to updateProductQuantity and emits the
     * resulting Order.
     */
    fun getOrderItem(
        orderId: String, itemIndex: Int, quantity: Int, kitRequest: Scheduler? = null
    ): Single<Order> {
        return prepareCall(
            productServices.updateProductQuantity(orderId, UpdateProductQuantityBody(itemIndex, quantity)), kitRequest
        )
    }
}
