/*
 * Immutable countdown snapshot; advancing returns a shifted copy, and remaining time comes from
 * the end-minus-current gap.
 */
package unnamed

import java.util.concurrent.TimeUnit

data class CountDownModel(
    val currentTimeMillis: Long,
    val endTimeMillis: Long
) {
    val expired: Boolean
        get() = currentTimeMillis >= endTimeMillis

    fun getRemaining(timeUnit: TimeUnit): Long {
        // Past-due gives 0. For example, current 1000 and end 4500 in SECONDS give 3, because
        // convert truncates.
        return if (expired) 0L else timeUnit.convert(
            endTimeMillis - this.currentTimeMillis, TimeUnit.MILLISECONDS
        )
    }

    fun advanceBy(advanceBy: Long) =
        copy(currentTimeMillis = this.currentTimeMillis + advanceBy)
}
