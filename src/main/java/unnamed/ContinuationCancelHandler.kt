/*
 * invoke casts its argument to Throwable? and delegates to A, which ignores the cause and calls
 * into the held continuation.
 */
package unnamed

class ContinuationCancelHandler(
    @JvmField val continuation: pr0<*>
) : bf5() {
    override fun A(cause: Throwable?) {
        continuation.H(continuation.t(B()))
    }

    override fun invoke(p1: Any?) {
        A(p1 as Throwable?)
    }
}
