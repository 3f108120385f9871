/*
 * Retrofit endpoints for picking: preference-change reasons, product price-difference checks,
 * removing a whim, quantity and weight updates, and bad-quality reports. The order-modification
 * PUT calls and the bad-quality report all emit an Order from the response. Every call is a lazy
 * RxJava source that runs only on subscription.
 */
package unnamed

import com.valvavan.rennenia.network.models.ReasonRequest
import com.valvavan.rennenia.network.models.ReasonResponse
import com.valvavan.rennenia.network.models.ReportBadQualityRequest
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.network.models.orders.product.ConfirmProductWeightBody
import com.valvavan.rennenia.network.models.orders.request.CheckProductBody
import com.valvavan.rennenia.network.models.orders.request.CheckProductResponse
import com.valvavan.rennenia.network.models.orders.request.RemoveWhimBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import io.reactivex.Completable
import io.reactivex.Single

interface PickingApi {

    /**
     * Shares its trailing-slash URL with postPreferenceChangeReason; only the HTTP method differs.
     * flow is required and is always sent as a query value.
     */
    @GET("api/cns-gateway-ms/cns-picking/preference-change-reasons/")
    fun getPreferenceChangeReasons(
        @Query("flow") flow: String
    ): Single<List<ReasonResponse>>

    @POST("api/cns-gateway-ms/cns-picking/preference-change-reasons/")
    fun postPreferenceChangeReason(
        @Body reasonRequest: ReasonRequest
    ): Completable

    /**
     * Checks the price difference of a product
     */
    @PUT("api/rt-order-transaction/product/check-product-price-difference")
    fun checkProductPriceDifference(@Body body: CheckProductBody): Single<CheckProductResponse>

    /**
     * Remove Whim from order
     */
    @PUT("api/rt-order-modification/modification/remove_whim/{order_id}")
    fun removeWhim(
        @Path("order_id") orderId: String,
        @Body removeWhimBody: RemoveWhimBody
    ): Single<Order>

    @PUT("api/rt-order-modification/modification/update_product_quantity/{orderId}")
    fun updateProductQuantity(
        @Path("orderId") orderId: String,
        @Body bodyModel: UpdateProductQuantityBody
    ): Single<Order>

    @PUT("api/rt-order-modification/modification/update_quantity_product_weight/{orderId}")
    fun updateProductWeight(
        @Path("orderId") orderId: String,
        @Body confirmWeightBody: ConfirmProductWeightBody
    ): Single<Order>

    @POST("api/cns-gateway-ms/cns-picking/pickable-orders/command/report_bad_quality/")
    fun reportBadQuality(
        @Body badQuality: ReportBadQualityRequest
    ): Single<Order>
}
