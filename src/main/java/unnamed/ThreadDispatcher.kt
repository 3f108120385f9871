package unnamed

import java.util.concurrent.locks.LockSupport

/**
 * Base for event loops that run on a dedicated [thread].
 */
abstract class ThreadDispatcher : Scheduler2() {
    /** The thread this event loop runs on. */
    protected abstract val thread: Thread

    /**
     * Wakes up [thread] unless it is the calling thread.
     */
    protected fun unparkThread() {
        val thread = thread
        // The calling thread is already running, so no unpark is needed. onBeforeUnpark runs only
        // when an unpark actually happens.
        if (Thread.currentThread() !== thread) {
            onBeforeUnpark()
            LockSupport.unpark(thread)
        }
    }

    /** Hands [resume] over to be scheduled at [time]. */
    protected open fun scheduleResume(time: Long, resume: kotlinx.coroutines.k.c) {
        kotlinx.coroutines.g.E1(time, resume)
    }
}
