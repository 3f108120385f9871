/*
 * Declares a Retrofit interface for live bookings in the slots service. Both calls share one path
 * and a source query parameter and differ only by HTTP method.
 */
package unnamed

import com.rennenia.slots.network.model.LiveBookingData
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import io.reactivex.Completable
import io.reactivex.Single

interface BookingApi {

    @GET("api/cns-gateway-ms/bd-slots/v1/bookings")
    fun getLiveBookings(
            @Query("source") type: String,
            @Query("lat") lat: Double,
            @Query("lng") lng: Double
    ): Single<LiveBookingData>

    /**
     * The request body is serialized from the map of string keys to Int values.
     */
    @POST("api/cns-gateway-ms/bd-slots/v1/bookings")
    fun createBooking(
            @Query("source") type: String,
            @Body slotOffer: Map<String, @JvmSuppressWildcards Int>
    ): Completable
}
