/*
 * withFrameNanos looks up the frame-clock element in the caller's coroutine context and passes
 * onFrame to it. If the context lacks that element, the call fails with an IllegalStateException.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext

internal val CoroutineContext.monotonicFrameClock: TimedContextElement
    get() = this[TimedContextElement.KEY]
        ?: error("""
            A MonotonicFrameClock is not available in this CoroutineContext. Callers should supply an appropriate MonotonicFrameClock using withContext.""".trimIndent())

suspend fun <R> withFrameNanos(
    onFrame: (Long) -> R
): R = coroutineContext.monotonicFrameClock.applyToTicks(onFrame)
