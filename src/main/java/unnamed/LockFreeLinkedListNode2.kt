/*
 * Provides a doubly linked node whose next link is set by compare-and-set and whose removal state
 * comes from the subclass through isRemoved. helpRemove splices a removed node out by linking its
 * nearest live predecessor and nearest live successor to each other. It repeats until neither
 * endpoint is itself removed. The next field may hold RemovedMarker, which getNextOrNull reports
 * as null.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

private typealias Node<N> = LockFreeLinkedListNode<N>

abstract class LockFreeLinkedListNode<N : LockFreeLinkedListNode<N>>(prev: N?) {
    @Volatile
    private var _next: Any? = null

    @Volatile
    private var _prev: Any? = prev

    abstract fun isRemoved(): Boolean

    private fun getNextRaw(): Any? = _next

    fun getNextOrNull(): N? {
        val next = getNextRaw()
        if (next === RemovedMarker) return null
        @Suppress("UNCHECKED_CAST")
        return next as N?
    }

    fun getPrev(): N? {
        @Suppress("UNCHECKED_CAST")
        return _prev as N?
    }

    fun clearPrev() {
        prevUpdater.lazySet(this, null)
    }

    fun isNextNull(): Boolean {
        return getNextOrNull() == null
    }

    // Requires this node to be removed and not the tail; these checks run only when
    // assertionsEnabled is true.
    fun helpRemove() {
        if (assertionsEnabled && !isRemoved()) throw AssertionError()
        if (assertionsEnabled && isNextNull()) throw AssertionError()

        do {
            val prev: Node<N>? = findPrevLive()
            val next: Node<N> = findNextLive()
            next._prev = prev
            prev?._next = next
        } while (next.isRemoved() || prev?.isRemoved() == true)
    }

    private fun findPrevLive(): N? {
        var pred = getPrev()
        while (pred != null && pred.isRemoved()) pred = pred.getPrev()
        return pred
    }

    private fun findNextLive(): N {
        if (assertionsEnabled && isNextNull()) throw AssertionError() // NOT called on the tail node
        var next: N = getNextOrNull()!!
        while (next.isRemoved()) next = next.getNextOrNull()!!
        return next
    }

    fun casNext(next: N): Boolean {
        // Succeeds only while next is still null, so this call can set a node's successor at most
        // once.
        return nextUpdater.compareAndSet(this, null, next)
    }

    companion object {
        private val nextUpdater: AtomicReferenceFieldUpdater<Node<*>, Any> =
            AtomicReferenceFieldUpdater.newUpdater(LockFreeLinkedListNode::class.java, Any::class.java, "_next")
        private val prevUpdater: AtomicReferenceFieldUpdater<Node<*>, Any> =
            AtomicReferenceFieldUpdater.newUpdater(LockFreeLinkedListNode::class.java, Any::class.java, "_prev")
    }
}
