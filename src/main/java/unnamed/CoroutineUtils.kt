/*
 * Two helpers build a coroutine from a suspend lambda with a receiver and wrap it with the
 * context's interceptor. createCoroutine returns the coroutine unstarted, and startCoroutine runs
 * it at once.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.resume

internal fun <R, T> createCoroutine(
  block: suspend R.() -> T,
  receiver: R,
  completion: Continuation<T>
): Continuation<Unit> = SafeContinuation(
  block.createCoroutineUnintercepted(receiver, completion).intercepted(),
  COROUTINE_SUSPENDED
)

internal fun <R, T> startCoroutine(
  block: suspend R.() -> T,
  receiver: R,
  completion: Continuation<T>
) {
  // Resuming with Unit starts the body through the interceptor.
  block.createCoroutineUnintercepted(receiver, completion).intercepted().resume(Unit)
}
