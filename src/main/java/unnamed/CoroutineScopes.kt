package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive

/**
 * Creates a [CoroutineScope] with the given [context].
 */
fun createScope(context: CoroutineContext): CoroutineScope {
    // An existing Job is kept, so cancelling the scope cancels that job; otherwise a fresh Job is
    // added so cancelScope always finds one.
    val scope = if (context[Job] == null) context + Job() else context
    return CoroutineScope(scope)
}

/**
 * SupervisorJob lets one child fail without cancelling its siblings.
 */
fun createDefaultScope(): CoroutineScope =
    CoroutineScope(SupervisorJob() + Dispatchers.Main)

/**
 * Cancels a [scope] with the optional [cause].
 */
fun cancelScope(scope: CoroutineScope, cause: CancellationException? = null) {
    // Throws IllegalStateException when the context has no Job.
    scope.coroutineContext[Job]?.cancel(cause)
        ?: error("Scope cannot be cancelled because it does not have a job: $scope")
}

/**
 * Creates a new [CoroutineScope] and calls the specified suspend block with this scope.
 */
suspend fun <R> runScoped(
    block: suspend CoroutineScope.() -> R
): R = coroutineScope(block)

/**
 * @see [ensureActive]
 */
fun cancelChildren(scope: CoroutineScope) =
    scope.coroutineContext.ensureActive()

/**
 * @see [isActive]
 */
fun isScopeActive(scope: CoroutineScope) =
    scope.coroutineContext[Job]?.isActive ?: true
