/*
 * Suspends for the given milliseconds by handing the continuation to the context's TimedDelay
 * interceptor, or to mainDelay if there is none.
 */
package unnamed

import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

public suspend fun delay(timeMillis: Long) {
    if (timeMillis <= 0) return // don't delay
    return suspendCancellableCoroutine sc@ { continuation ->
        if (timeMillis < Long.MAX_VALUE) {
            getDelay(continuation.context).scheduleResumeAfterDelay(timeMillis, continuation)
        }
    }
}

fun getDelay(context: CoroutineContext) = context[ContinuationInterceptor] as? TimedDelay ?: mainDelay
