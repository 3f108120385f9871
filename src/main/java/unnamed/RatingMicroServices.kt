/*
 * Retrofit interface for rating the support given on an order. Each call returns an Rx type that
 * sends its request when subscribed.
 */
package unnamed

import com.valvavan.rennenia.network.models.support.OrdersToRateResponse
import com.valvavan.rennenia.network.models.support.RateSupportResponse
import com.valvavan.rennenia.network.models.support.RatingRiskSupportBody
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/** Rating of the support a courier got on an order. */
interface RatingMicroServices {

    /**
     * The code goes out as the typification_code query parameter.
     */
    @GET("api/cns-gateway-ms/support-rating/orders-to-rate")
    fun getOrdersToRate(@Query("typification_code") code: String): Single<OrdersToRateResponse>

    /**
     * The order id fills the path segment and is URL-encoded by Retrofit.
     */
    @GET("api/cns-gateway-ms/support-rating/orders/{order_id}")
    fun getRateSupport(
        @Path("order_id") orderId: String,
        @Query("typification_code") code: String
    ): Single<RateSupportResponse>

    /**
     * Completable: only success or error comes back; no response body is read.
     */
    @POST("api/cns-gateway-ms/support-rating/risk")
    fun submitRiskRating(@Body ratingSupportBody: RatingRiskSupportBody): Completable
}
