/*
 * Declares Retrofit calls that fetch route rejection reasons, filtered by order state and initial
 * store type, and post feedback to one of two endpoints. The submitFeedback path begins with a
 * slash, so Retrofit resolves it from the base URL's host root.
 */
package unnamed

import com.valvavan.rennenia.network.models.orders.RouteRejectionFeedback
import com.valvavan.rennenia.network.models.orders.RouteRejectionReason
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import io.reactivex.Completable
import io.reactivex.Single

interface RouteRejectionApi {

    @GET("api/cns-gateway-ms/api/sk-score-history/route-rejection-reason")
    fun getRouteRejectionReasons(@Query("order_state") orderState: String,
                                 @Query("init_store_type") storeType: String
    ): Single<List<RouteRejectionReason>>

    @POST("api/cns-gateway-ms/api/sk-score-history/route-rejection-feedback/")
    fun submitFeedbackForStore(@Body rejectionFeedback: RouteRejectionFeedback) : Completable

    @POST("/api/cns-gateway-ms/api/cns-discipline-ms/route-rejection-feedback")
    fun submitFeedback(@Body rejectionFeedback: RouteRejectionFeedback) : Completable
}
