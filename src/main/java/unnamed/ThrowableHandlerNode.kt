/*
 * A lock-free list node that can be called with a Throwable and has an onCancelled hook.
 */
package unnamed

import kotlinx.coroutines.internal.LockFreeLinkedListNode

public abstract class ThrowableHandlerNode: LockFreeLinkedListNode(), (Throwable) -> Unit {
    public abstract fun onCancelled(throwable: Throwable)
}
