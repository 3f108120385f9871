package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * invokeOnTimeout defaults to DefaultDelayHolder.mainDelay, not this implementation's scheduling.
 */
internal interface TimedDelay {

    suspend fun delay(timeMillis: Long) {
        // Zero or negative delays return without suspending, so cancellation is not checked.
        if (timeMillis <= 0) return // don't delay
        // Cancellation while waiting ends the suspension with CancellationException.
        return suspendCancellableCoroutine sc@ { cont ->
            scheduleResumeAfterDelay(timeMillis, cont)
        }
    }

    /**
     * Schedules execution of the given [block] after a specified [timeMillis] on the given [context],
     * through the default delay.
     */
    fun invokeOnTimeout(timeMillis: Long, block: Runnable, context: CoroutineContext): ih2 =
        mainDelay.invokeOnTimeout(timeMillis, block, context)

    /**
     * Schedules the [continuation] to be resumed after a specified [timeMillis].
     */
    fun scheduleResumeAfterDelay(timeMillis: Long, continuation: or0<Unit>)
}
