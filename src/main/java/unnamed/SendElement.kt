/*
 * A pending channel send that carries one element and the sender's suspended continuation, which
 * is resumed on delivery or failed with the closed channel's send exception.
 */
package unnamed

import kotlin.Result
import kotlinx.coroutines.internal.LockFreeLinkedListNode

open class SendElement<E>(
    private val element: E,
    @JvmField val continuation: CancellableContinuation<Unit>
) : Send() {
    override fun resume() = continuation.completeResume(RESUME_TOKEN)
    override fun getResult(): E = element
    override fun completeWith(closed: ClosedChannel<*>) = continuation.resumeWith(Result.failure(closed.sendException))
    override fun tryResume(op: LockFreeLinkedListNode.b?): Symbol? {
        // A null token means the continuation could not be resumed, so this send reports null
        // instead of RESUME_TOKEN.
        val token = continuation.tryResume(Unit, null) ?: return null
        if (ASSERTIONS_ENABLED && token !== RESUME_TOKEN) {
            throw AssertionError()
        }
        return RESUME_TOKEN
    }
    override fun toString(): String = "${getSimpleClassName(this)}@${getHexAddress(this)}(${getResult()})"
}
