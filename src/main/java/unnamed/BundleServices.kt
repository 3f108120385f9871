/*
 * Retrofit declaration of the bundle endpoints, with paths relative to the client's base URL; each
 * call does nothing until its Single or Completable is subscribed.
 */
package unnamed

import com.valvavan.rennenia.network.models.orders.BundleNotified
import com.valvavan.rennenia.network.models.orders.DiscardOrderReasonsResponse
import com.valvavan.rennenia.network.models.orders.NotifiedIgnoredOrder
import com.valvavan.rennenia.network.models.orders.TakeBundle
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** Bundles offered to the courier: taking, accepting, rejecting or ignoring them, and why. */
interface BundleServices {

    /**
     * The three values are appended to the URL as order_type, store_type and storekeeper_id, and
     * the Single emits the parsed reasons or an error.
     */
    @GET("api/orders/bundles/discard-reasons")
    fun getDiscardReasons(
        @Query("order_type") orderType: String,
        @Query("store_type") storeType: String,
        @Query("storekeeper_id") storekeeperId: String
    ): Single<DiscardOrderReasonsResponse>

    /**
     * These posts return Completable, so a successful reply only completes and its body is
     * discarded; a TakeBundle body goes to both take paths and a NotifiedIgnoredOrder to both
     * ignore paths.
     */
    @POST("api/orders/bundles/take-with-orders")
    fun takeBundleWithOrdersId(@Body body: TakeBundle): Completable

    @POST("api/orders/bundles/take")
    fun takeBundle(@Body body: TakeBundle): Completable

    @POST("api/orders/bundles/accept")
    fun acceptBundleNextGen(@Body body: BundleNotified): Completable

    @POST("api/orders/bundles/reject")
    fun rejectBundleAndGetNew(@Body body: BundleNotified): Completable

    @POST("api/orders/bundles/ignore")
    fun postIgnoreOrdersNextGen(@Body body: NotifiedIgnoredOrder): Completable

    @POST("api/orders/bundles/ignored")
    fun notifyIgnoredOrdersNextGen(@Body body: NotifiedIgnoredOrder): Completable
}
