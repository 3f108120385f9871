/*
 * Helpers that obtain cancellable continuations and register cancellation handlers that dispose a
 * handle or remove a list node.
 */
package unnamed

import kotlinx.coroutines.internal.LockFreeLinkedListNode

fun installCancelHandler(cont: CancellableContinuation<*>, handle: DisposableHandle) {
    cont.invokeOnCancellation(DisposeOnCancel(handle))
}

// Reuses a claimed continuation when its state can be reset, otherwise creates a new one.
fun <T> obtainCancellableContinuation(delegate: Continuation<T>): CancellableContinuationImpl<T> {
    // Only a dispatched continuation can hold a reusable instance, so any other delegate always
    // gets a new one.
    if (delegate !is DispatchedContinuation) {
        return CancellableContinuationImpl(delegate, 1)
    } else {
        val continuation: CancellableContinuationImpl<T>? = delegate.claimReusableCancellableContinuation()
        if (continuation != null && continuation.resetStateReusable()) {
            return continuation
        } else {
            // Taken when nothing was claimed or when the claimed instance refused a state reset.
            return CancellableContinuationImpl(delegate, 2)
        }
    }
}

fun installNodeCancelHandler(cancellable: CancellableContinuation<*>, node: LockFreeLinkedListNode) {
    cancellable.invokeOnCancellation(RemoveOnCancel(node))
}
