package unnamed

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Resumes [continuation] with [Unit], passing [dispatcher] along.
 */
internal class ContinuationResumer(
    private val dispatcher: CoroutineDispatcher,
    private val continuation: ResumableContinuation<Unit>,
) : Runnable {
    /**
     * The dispatcher is only handed to resumeOn; this runnable does no dispatching itself.
     */
    override fun run() {
        continuation.resumeOn(dispatcher, Unit)
    }
}
