/*
 * A coroutine context element that runs a block with a tick count.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

interface TimedContextElement : CoroutineContext.Element {
    suspend fun <R> applyToTicks(block: (ticks: Long) -> R): R

    companion object Key : CoroutineContext.Key<TimedContextElement>
}
