/*
 * Runs a suspending block in a new scope tied to the caller's continuation and context, and
 * returns the block's result.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

suspend fun <R> runInScope(
    block: suspend CoroutineScope.() -> R
): R = suspendCoroutineUninterceptedOrReturn { continuation: Continuation<R> ->
    val coroutine = RunInScopeCoroutine(continuation.context, continuation)
    // The value returned here goes back to suspendCoroutineUninterceptedOrReturn unchanged, so it
    // must be either the result or the suspension marker.
    val result: Any? = CoroutineRunner.awaitResult(coroutine, coroutine, block)
    result
}
