/*
 * Declares a context element, found under its companion Key, that is given an exception along with
 * the context it arose in.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

public interface CoroutineExceptionHandler : CoroutineContext.Element {

    public companion object Key : CoroutineContext.Key<CoroutineExceptionHandler>
    public fun handleException(context: CoroutineContext, exception: Throwable)
}
