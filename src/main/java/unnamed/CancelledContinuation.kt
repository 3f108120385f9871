/*
 * Marks a continuation as cancelled by recording an exceptional completion that can be resumed at
 * most once, through an atomic flag.
 */
package unnamed

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

/**
 * With no cause given, a CancellationException naming the continuation is stored instead.
 */
class CancelledContinuation(
    continuation: Continuation<*>,
    cause: Throwable?,
    handled: Boolean
) : CompletedExceptionally(
    cause = cause ?: CancellationException("Continuation $continuation was cancelled normally"),
    handled = handled
) {
    /**
     * Changed only through RESUMED_UPDATER, which needs a volatile int field.
     */
    @Volatile
    private var _resumed = 0

    // Switches _resumed from 0 to 1; only the first caller gets true
    fun tryResume(): Boolean = RESUMED_UPDATER.compareAndSet(this, 0, 1)

    private companion object {
        val RESUMED_UPDATER = AtomicIntegerFieldUpdater.newUpdater(
            CancelledContinuation::class.java, "_resumed"
        )
    }
}
