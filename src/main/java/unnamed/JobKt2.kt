/*
 * Cancellation and status helpers for Job and CoroutineContext. When a context holds no Job, the
 * context helpers do nothing or return false; only requireJob throws.
 */
package unnamed

import java.util.concurrent.CancellationException

import kotlin.coroutines.CoroutineContext

/**
 * Builds a CancellationChildJob under the given parent, or with none when the parent is null.
 */
fun asCoroutineScope(parent: Job? = null): ErrorHandler = CancellationChildJob(parent)

public fun Job.cancelWithMessage(message: String, cause: Throwable? = null) {
    cancel(message.createCancellationException(cause))
}

public fun CoroutineContext.cancelCoroutine(cause: CancellationException? = null) {
    get(Job)?.cancel(cause)
}

public suspend fun Job.joinJob() {
    // Cancels before joining, so the wait ends once the job completes after cancellation.
    cancel()
    join()
}

public fun Job.cancelChildren(cause: CancellationException? = null) {
    children.forEach { it.cancel(cause) }
}

public fun CoroutineContext.cancelChildrenOf(cause: CancellationException? = null) {
    get(Job)?.children?.forEach { it.cancel(cause) }
}

fun Job.attachChildHandle(disposable: DisposableHandle): DisposableHandle =
    attachChild(DisposeOnCancel(disposable))

fun Job.ensureActive() {
    if (!isActive) throw getCancellationException()
}

fun CoroutineContext.ensureActive() {
    get(Job)?.ensureActive()
}

fun CoroutineContext.requireJob(): Job =
    get(Job) ?: error("Current context doesn't contain Job in it: $this")

fun CoroutineContext.isJobActive(): Boolean {
    val job = get(Job) ?: return false
    return job.isActive
}
