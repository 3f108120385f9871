package unnamed

import java.util.concurrent.ExecutorService

import kotlinx.coroutines.ExecutorCoroutineDispatcher

/** Converts an [ExecutorService] to a [CoroutineDispatcher]. */
fun ExecutorService.toDispatcher(): ExecutorCoroutineDispatcher {
    // Each call returns a new ExecutorDispatcher wrapping this same executor.
    return ExecutorDispatcher(this)
}
