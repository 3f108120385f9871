/*
 * A coroutine context element whose updateState result is later passed back to restoreState.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

public interface ThreadStateElement<S> : CoroutineContext.Element {
    fun updateState(context: CoroutineContext): S
    fun restoreState(context: CoroutineContext, state: S)
}
