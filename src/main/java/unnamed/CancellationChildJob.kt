/*
 * An always-active job that, once at construction, checks every job up its ChildJobHandle chain
 * and caches whether any answers true from f0(); that cached answer becomes its own f0().
 */
package unnamed

import kotlinx.coroutines.JobSupport

internal open class CancellationChildJob(
    parent: Job?
) : JobSupport(active = true), ErrorHandler {
    // True when some job up the parent chain reports true from f0()
    private val ancestorCancelled = run {
        m0(parent)
        var job = (i0() as? ChildJobHandle)?.job
        while (job != null) {
            if (job.f0()) return@run true
            job = (job.i0() as? ChildJobHandle)?.job
        }
        false
    }

    override fun g0(): Boolean = true

    override fun isRecoverable(e: Throwable): Boolean {
        // Wraps the throwable in ExceptionalCompletion and returns what s0 answers.
        return s0(ExceptionalCompletion(e))
    }

    override fun f0(): Boolean = ancestorCancelled
}
