/*
 * Holds a queued order's wait state and derives its timing. Both timestamps are parsed with the
 * same pattern.
 */
package unnamed

import com.valvavan.rennenia.network.models.orders.request.DestinationReferencePoint
import java.util.concurrent.TimeUnit

data class QueueOrderFlowModel(
    val orderId: String,
    val skId: Long,
    val interval: Int,
    val newInterval: Int,
    val updatedAt: String,
    val currentTime: String,
    val count: Int,
    val maxAttemptsWaitingTime: Int,
    val storeTypeStore: String,
    val destinationReferencePoint: DestinationReferencePoint?
) {

    // Interval in milliseconds minus the time elapsed since the last update
    val remainingMillis: Long
        get() = TimeUnit.MINUTES.toMillis(interval.toLong()) - (currentTimeMillis() - updatedAtMillis())

    /**
     * Strictly greater: a count equal to maxAttemptsWaitingTime is not yet exceeded.
     */
    val isCountExceeded: Boolean
        get() = count > maxAttemptsWaitingTime

    /**
     * For example, interval 5, updatedAt 10:00:00 and currentTime 10:02:00 give 300000 - 120000 =
     * 180000 ms remaining; a negative result means the interval has already passed.
     */
    private fun currentTimeMillis() =
        DateTimeUtils.toCalendar(currentTime, "yyyy-MM-dd HH:mm:ss").timeInMillis

    private fun updatedAtMillis() =
        DateTimeUtils.toCalendar(updatedAt, "yyyy-MM-dd HH:mm:ss").timeInMillis
}
