/*
 * Serves as the head of a circular list and as a state holder that is always enabled and returns
 * itself as its state. describe lists the JobHolder nodes met before the walk returns to the head.
 * toString uses describe only when DEBUG is on.
 */
package unnamed

import kotlinx.coroutines.internal.LockFreeLinkedListNode

internal class LinkedListHead : LinkedListHeadNode(), ReviewStateHolder {

    fun describe(state: String): String =
        buildString {
            append("List{")
            append(state)
            append("}[")
            var first = true
            // Walks the circular list until it comes back to this head
            var node = this@LinkedListHead.p() as LockFreeLinkedListNode
            while (node != this@LinkedListHead) {
                if (node is JobHolder) {
                    // Nodes that are not JobHolder are skipped, and commas go only between printed
                    // nodes.
                    if (first) first = false else append(", ")
                    append(node)
                }
                node = node.q()
            }
            append("]")
        }

    override fun toString(): String = if (DEBUG) describe("Active") else super.toString()

    override val isEnabled: Boolean get() = true
    override val state: LinkedListHead get() = this
}
