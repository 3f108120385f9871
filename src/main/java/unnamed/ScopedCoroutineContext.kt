/*
 * A coroutine context element, found through its companion Key, that holds a mutable active flag.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

internal class ScopedCoroutineContext : c0(Key) {
    var active = false

    companion object Key : CoroutineContext.Key<ScopedCoroutineContext>
}
