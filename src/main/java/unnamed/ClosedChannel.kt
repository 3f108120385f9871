/*
 * Channel node that stands for a closed channel. Send and resume handshakes get itself or the
 * SYMBOL_OK token back, so callers can tell closure apart from a normal result. The receive and
 * send exceptions use the stored cause when one exists; otherwise each read creates a new
 * closed-channel exception.
 */
package unnamed

import kotlinx.coroutines.channels.ClosedReceiveChannelException
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.internal.LockFreeLinkedListNode

internal class ClosedChannel<E>(
    @JvmField val closeCause: Throwable?
) : ConcurrentNode(), ChannelSendable<E> {

    override fun getOfferResult(): ClosedChannel<E> = this
    override fun tryResumeSend(data: E, idempotent: LockFreeLinkedListNode.b?): kja = SYMBOL_OK
    override fun tryResume(b: LockFreeLinkedListNode.b?): kja = SYMBOL_OK
    override fun completeResumeSend(data: E) {}
    /**
     * Reaching this with assertions enabled always throws; with assertions off the call does
     * nothing.
     */
    override fun completeWith(closed: ClosedChannel<*>) {
        if (assertionsEnabled()) {
            throw AssertionError()
        }
    }
    override fun resume() {}
    override val result: ClosedChannel<E> get() = this

    val receiveException: Throwable
        get() = closeCause ?: ClosedReceiveChannelException("Channel was closed")

    val sendException: Throwable
        get() = closeCause ?: ClosedSendChannelException("Channel was closed")

    override fun toString() = "Closed@${identityHashHex(this)}[$closeCause]"
}
