/*
 * Passes a coroutine exception to the context element under key fi1.T when there is one. If there
 * is none, or its handleException throws, kotlinx.coroutines.e.a receives the exception; in the
 * throwing case it is first merged with the new one by combineExceptions.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

fun handleCoroutineException(context: CoroutineContext, e1: Throwable) {
    try {
        context[fi1.T]?.run {
            handleException(context, e1)
            return
        }
    } catch (e2: Throwable) {
        kotlinx.coroutines.e.a(context, combineExceptions(e1, e2))
        return
    }
    kotlinx.coroutines.e.a(context, e1)
}

fun combineExceptions(originalException: Throwable, thrownException: Throwable): Throwable = when {
    // The identity check skips addSuppressed on the same object, which Throwable rejects with
    // IllegalArgumentException.
    originalException === thrownException -> originalException
    else -> RuntimeException("Exception while trying to handle coroutine exception", thrownException).also {
        it.addSuppressed(originalException)
    }
}
