/*
 * Cancellation handler that calls v() on its wrapped node, whatever the cause.
 */
package unnamed

import kotlinx.coroutines.internal.LockFreeLinkedListNode

internal class RemoveOnCancel(private val node: LockFreeLinkedListNode) : ScreenBase() {
    override fun cancel(cause: Throwable?) { node.v() }
    override fun toString(): String = "RemoveOnCancel[$node]"
}
