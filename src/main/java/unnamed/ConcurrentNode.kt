/*
 * Abstract node for the kotlinx lock-free linked list; subclasses supply resumption and result
 * handling, and cancellation does nothing unless overridden.
 */
package unnamed

import kotlinx.coroutines.internal.LockFreeLinkedListNode

abstract class ConcurrentNode : LockFreeLinkedListNode() {
    abstract fun resume()
    abstract fun getResult(): Any?
    abstract fun completeWith(closedChannel: ClosedChannel<*>)
    abstract fun tryResume(op: LockFreeLinkedListNode.b): kja?
    open fun onCancelled() {}
}
