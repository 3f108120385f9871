package unnamed

import com.rennenia.slots.network.model.ReservationResponse
import com.rennenia.slots.network.model.ReservationScheduleResponse
import com.rennenia.slots.network.model.ReserveBookingResponse
import com.rennenia.slots.network.model.SaveBookingBody
import com.rennenia.slots.network.model.SaveZonesBody
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.Scheduler

/**
 * Each method passes its arguments unchanged to SlotsService and routes the call through a
 * BaseRepository helper.
 */
class ReservationRepository(private val slotsService: SlotsService) : BaseRepository() {
    fun fetchReservation(
        timeZone: String,
        deviceId: String? = null,
        callback: Scheduler? = null
    ): Single<ReservationResponse> {
        return prepareCall(
            slotsService.getReservation(timeZone, deviceId),
            callback
        )
    }

    /**
     * Besides timeZone, only date is required; null page and pageSize reach the service unchanged.
     */
    fun fetchSchedule(
        timeZone: String,
        deviceId: String? = null,
        date: String,
        page: Int? = null,
        pageSize: Int? = null,
        callback: Scheduler? = null
    ): Single<ReservationScheduleResponse> {
        return prepareCall(
            slotsService.getReservationSchedule(timeZone, deviceId, date, page, pageSize),
            callback
        )
    }

    /**
     * Goes through requestCompletable, so no response body is returned, only e81.
     */
    fun cancelSlot(
        timeZone: String,
        slotId: String,
        callback: Scheduler? = null
    ): Completable {
        return prepareCompletable(
            slotsService.cancelSlot(timeZone, slotId),
            callback
        )
    }

    fun reserveBooking(
        timeZone: String,
        deviceId: String? = null,
        flag: Boolean? = null,
        body: SaveBookingBody,
        callback: Scheduler? = null
    ): Single<ReserveBookingResponse> {
        return prepareCall(
            slotsService.reserveBooking(timeZone, deviceId, flag, body),
            callback
        )
    }

    /**
     * Unlike the others, this takes no callback and uses submitCompletable instead of
     * requestCompletable.
     */
    fun saveZones(
        timeZone: String,
        zonesBody: SaveZonesBody
    ): Completable = prepareCompletable(slotsService.saveZones(timeZone, zonesBody))
}
