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

interface PickingApi {

    /**
     * Gets the preference-change reasons for the flow given as a query parameter.
     */
    @GET("api/cns-gateway-ms/cns-picking/preference-change-reasons/")
    fun getPreferenceChangeReasons(
        @Query("flow") flow: String
    ): by9<List<ReasonResponse>>

    /**
     * Posts the chosen preference-change reason to the same path the reasons are read from.
     */
    @POST("api/cns-gateway-ms/cns-picking/preference-change-reasons/")
    fun postPreferenceChangeReason(
        @Body reasonRequest: ReasonRequest
    ): e81

    /**
     * Checks the price difference of a product
     */
    @PUT("api/rt-order-transaction/product/check-product-price-difference")
    fun checkProductPriceDifference(@Body body: CheckProductBody): by9<CheckProductResponse>

    /**
     * Remove Whim from order
     */
    @PUT("api/rt-order-modification/modification/remove_whim/{order_id}")
    fun removeWhim(
        @Path("order_id") orderId: String,
        @Body removeWhimBody: RemoveWhimBody
    ): by9<Order>

    /**
     * Changes a product's quantity in the order and returns the updated order.
     */
    @PUT("api/rt-order-modification/modification/update_product_quantity/{orderId}")
    fun updateProductQuantity(
        @Path("orderId") orderId: String,
        @Body bodyModel: UpdateProductQuantityBody
    ): by9<Order>

    /**
     * Confirms a product's weighed quantity and returns the updated order.
     */
    @PUT("api/rt-order-modification/modification/update_quantity_product_weight/{orderId}")
    fun updateProductWeight(
        @Path("orderId") orderId: String,
        @Body confirmWeightBody: ConfirmProductWeightBody
    ): by9<Order>

    /**
     * Reports a product of bad quality and returns the order.
     */
    @POST("api/cns-gateway-ms/cns-picking/pickable-orders/command/report_bad_quality/")
    fun reportBadQuality(
        @Body badQuality: ReportBadQualityRequest
    ): by9<Order>
}
