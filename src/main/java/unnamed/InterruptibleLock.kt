package unnamed

import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock

/**
 * A lock that polls the wrapped lock with a 50 ms timeout, running [checkCancelled]
 * between attempts.
 *
 * @param lock The actual lock
 * @param checkCancelled Run after each failed locking attempt.
 * @param interruptedExceptionHandler Will be called if locking is interrupted.
 */
class InterruptibleLock (
        lock: Lock,
        private val checkCancelled: Runnable,
        private val interruptedExceptionHandler: (cause: InterruptedException) -> Unit
) : DelegatingLock(lock) {

    constructor(
        checkCancelled: Runnable,
        interruptedExceptionHandler: (cause: InterruptedException) -> Unit
    ) : this(ReentrantLock(), checkCancelled, interruptedExceptionHandler)

    override fun lock() {
        try {
            // Polling rather than blocking lets checkCancelled run every 50 ms; an exception it
            // throws ends the wait.
            while (!delegate().tryLock(50, TimeUnit.MILLISECONDS)) {
                checkCancelled.run()
            }
        } catch (e: InterruptedException) {
            // Interrupted while waiting, so the lock was not acquired when this runs.
            interruptedExceptionHandler(e)
        }
    }
}
