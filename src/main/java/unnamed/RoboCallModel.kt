/*
 * Wraps an order to count down its queue-flow timer from server-supplied timestamps, both parsed
 * with the yyyy-MM-dd HH:mm:ss pattern. The time left is the timer interval in minutes minus the
 * span from createdAt to currentTime. Equality and hashing depend only on the order.
 */
package unnamed

import com.valvavan.rennenia.network.models.orders.Order

import java.util.Calendar
import java.util.concurrent.TimeUnit

class RoboCallModel(val order: Order) {
    /**
     * Local now plus (server now minus local now), which equals the server currentTime apart from
     * the milliseconds between the two Calendar reads.
     */
    private fun elapsedMillis(): Long = Calendar.getInstance().timeInMillis + remainingMillis()

    private fun remainingMillis(): Long = currentTimeMillis() - Calendar.getInstance().timeInMillis

    private fun currentTimeMillis(): Long = DateTimeUtils.toCalendar(
        queueOrderFlowTimerData?.currentTime, "yyyy-MM-dd HH:mm:ss"
    ).timeInMillis

    private fun createdAtMillis() = DateTimeUtils.toCalendar(
        queueOrderFlowTimerData?.createdAt, "yyyy-MM-dd HH:mm:ss"
    ).timeInMillis

    /**
     * Example: an interval of 15 gives 900000 ms; with currentTime 10 minutes after createdAt,
     * 600000 ms have elapsed, so 300000 ms remain. A missing interval counts as 0, and the result
     * is negative once any time has passed.
     */
    fun getTimeLeftMillis() = TimeUnit.MINUTES.toMillis((queueOrderFlowTimerData?.interval?.toLong()
        ?: 0L)) -
            (elapsedMillis() - createdAtMillis())

    private val queueOrderFlowTimerData get() = order.queueOrderFlowTimerData

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RoboCallModel) return false

        if (order != other.order) return false

        return true
    }

    override fun hashCode(): Int {
        return order.hashCode()
    }

    override fun toString(): String {
        return "RoboCallModel(order=$order)"
    }
}
