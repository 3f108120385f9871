/*
 * Wraps SlotsService reservation endpoints by passing each service call through BaseRepository's
 * prepareCall or prepareCompletable, along with an optional Scheduler. Calls that return data
 * yield a Single, and calls without a body yield a Completable. Optional arguments default to null
 * and are forwarded to the service unchanged.
 */
package unnamed

import com.rennenia.slots.network.model.ReservationResponse
import com.rennenia.slots.network.model.ReservationScheduleResponse
import com.rennenia.slots.network.model.ReserveBookingResponse
import com.rennenia.slots.network.model.SaveBookingBody
import com.rennenia.slots.network.model.SaveZonesBody
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.Scheduler

class ReservationRepository(private val slotsService: SlotsService) : BaseRepository() {
    /**
     * Forwards timeZoneId and source to getReservation; a null callback is handed to prepareCall
     * as is.
     */
    fun fetchReservation(
        timeZoneId: String,
        source: String? = null,
        callback: Scheduler? = null
    ): Single<ReservationResponse> {
        return prepareCall(
            slotsService.getReservation(timeZoneId, source),
            callback
        )
    }

    /**
     * Besides timeZoneId, only date is required; null page and pageSize reach the service unchanged.
     */
    fun fetchSchedule(
        timeZoneId: String,
        source: String? = null,
        date: String,
        zoneId: Int? = null,
        version: Int? = null,
        callback: Scheduler? = null
    ): Single<ReservationScheduleResponse> {
        // When omitted, zoneId and version reach getReservationSchedule as null rather than as any
        // default number.
        return prepareCall(
            slotsService.getReservationSchedule(timeZoneId, source, date, zoneId, version),
            callback
        )
    }

    /**
     * Goes through requestCompletable, so no response body is returned, only a Completable.
     */
    fun cancelSlot(
        timeZoneId: String,
        slotId: String,
        callback: Scheduler? = null
    ): Completable {
        return prepareCompletable(
            slotsService.cancelSlot(timeZoneId, slotId),
            callback
        )
    }

    fun reserveBooking(
        timeZoneId: String,
        source: String? = null,
        force: Boolean? = null,
        body: SaveBookingBody,
        callback: Scheduler? = null
    ): Single<ReserveBookingResponse> {
        // force is nullable, so an omitted value is forwarded as null, not false.
        return prepareCall(
            slotsService.reserveBooking(timeZoneId, source, force, body),
            callback
        )
    }

    /**
     * Unlike the other methods, it takes no Scheduler; prepareCompletable receives the service
     * call alone.
     */
    fun saveZones(
        timeZoneId: String,
        zonesBody: SaveZonesBody
    ): Completable = prepareCompletable(slotsService.saveZones(timeZoneId, zonesBody))
}
