/*
 * Retrofit declarations for the slot endpoints, each returning an RxJava Single or Completable
 * that runs the request when subscribed. Every method sends the courier's time-zone id as a
 * header. The reservations path serves GET for reading, POST for booking and DELETE with an id for
 * release. Nullable query parameters such as source, zone_id, version and force are left off the
 * URL when null.
 */
package unnamed

import com.rennenia.slots.network.model.ReservationResponse
import com.rennenia.slots.network.model.ReservationScheduleResponse
import com.rennenia.slots.network.model.ReserveBookingResponse
import com.rennenia.slots.network.model.SaveBookingBody
import com.rennenia.slots.network.model.SaveZonesBody
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The courier's slots: reserved slots, the schedule of a day, booking and releasing a slot, and the
 * preferred zones. Times are read in the courier's time zone, sent in the time-zone header.
 */
interface SlotsService {

    @GET("api/cns-gateway-ms/bd-slots/v1/reservations")
    fun getReservation(
        @Header("time-zone") timeZoneId: String,
        @Query("source") source: String?
    ): Single<ReservationResponse>

    /**
     * date is required; zoneId and version are optional and omitted from the query when null.
     */
    @GET("api/cns-gateway-ms/bd-slots/v1/schedule")
    fun getReservationSchedule(
        @Header("time-zone") timeZoneId: String,
        @Query("source") source: String?,
        @Query("date") date: String,
        @Query("zone_id") zoneId: Int?,
        @Query("version") version: Int?
    ): Single<ReservationScheduleResponse>

    /**
     * slotId is URL-encoded into the path. The Completable completes on a 2xx response and signals
     * an error otherwise.
     */
    @DELETE("api/cns-gateway-ms/bd-slots/v1/reservations/{slot_id}")
    fun cancelSlot(
        @Header("time-zone") timeZoneId: String,
        @Path("slot_id") slotId: String
    ): Completable

    /**
     * The body is serialised by the converter the Retrofit instance is built with.
     */
    @POST("api/cns-gateway-ms/bd-slots/v1/reservations")
    fun reserveBooking(
        @Header("time-zone") timeZoneId: String,
        @Query("source") source: String?,
        @Query("force") force: Boolean?,
        @Body body: SaveBookingBody
    ): Single<ReserveBookingResponse>

    @POST("api/cns-gateway-ms/bd-slots/v1/zones")
    fun saveZones(
        @Header("time-zone") timeZoneId: String,
        @Body body: SaveZonesBody
    ): Completable
}
