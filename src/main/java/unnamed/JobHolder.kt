package unnamed

import kotlinx.coroutines.JobSupport

/**
 * Node owned by a [JobSupport]; disposing it removes it from that job.
 */
abstract class JobHolder : ThrowableHandlerNode(), DisposableHandle, IncompleteState {
    /**
     * lateinit, so it must be set before dispose or toString runs, or the access throws.
     */
    lateinit var job: JobSupport

    override val isActive: Boolean get() = true
    override val state: LinkedListHead? get() = null
    override fun dispose() = job.removeNode(this)
    override fun toString(): String = "${getSimpleClassName(this)}@${identityHashHex(this)}[job@${identityHashHex(
        job
    )}]"
}
