/*
 * Runs the resumption of a dispatched continuation as a Task. run takes the state from the
 * subclass, then resumes the delegate's continuation in one of three ways: with a cancellation
 * exception, with the stored exception, or with the successful result. The coroutine's thread
 * context is swapped in around the resume. Any throwable from that machinery, plus any failure
 * from taskContext.refresh(), goes to handleFatalException rather than out of run. Subclasses
 * supply getDelegate and takeState and may override how results are read and how cancellation is
 * seen.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.CoroutineContextKt
import kotlinx.coroutines.CoroutinesInternalError
import kotlinx.coroutines.internal.ThreadContextKt

/**
 * resumeMode is mutable and must be set before run is dispatched; run checks it against -1 when
 * assertions are on.
 */
internal abstract class DispatchedTask<in T>(
    @JvmField public var resumeMode: Int
) : Task() {

    internal abstract fun getDelegate(): Continuation<T>

    public abstract fun takeState(): Any?

    @Suppress("UNCHECKED_CAST")
    internal open fun <T> getSuccessfulResult(state: Any?): T =
        state as T

    /**
     * Only a CompletedExceptionally state yields an exception; any other state, including null, is
     * treated as a success by run.
     */
    internal open fun getExceptionalResult(state: Any?): Throwable? =
        (state as? CompletedExceptionally)?.cause

    /**
     * Does nothing by default; run calls it with the taken state just before resuming with the
     * job's cancellation exception.
     */
    public open fun onCancellation(state: Any?, cause: Throwable?) {}

    public final override fun run() {
        // resume mode -1 means it should have been set before dispatching
        if (DebugConfig.assertionsEnabled && resumeMode == -1) {
            throw AssertionError()
        }
        // Read before the try so the outer finally can refresh it even when getDelegate or the
        // cast fails.
        val taskContext = this.taskContext
        var fatalException: Throwable? = null
        try {
            // A delegate that is not a DispatchedContinuation throws ClassCastException here,
            // which is caught below and reported as fatal.
            val delegate = getDelegate() as DispatchedContinuation<T>
            val continuation = delegate.continuation
            val continuationContext = continuation.context
            // Switch the thread context to the continuation's one while it runs
            val oldValue = ThreadContextKt.c(continuationContext, delegate.countOrElement)
            val undispatchedCompletion = if (oldValue !== ThreadContextKt.a) {
                CoroutineContextKt.updateUndispatchedCompletion(continuation, continuationContext, oldValue)
            } else {
                null
            }
            try {
                val context = continuation.context
                val state = takeState() // State is taken in any case, even if cancelled
                val exception = getExceptionalResult(state)

                /*
                 * Check whether continuation was originally resumed with an exception.
                 * If so, it dominates cancellation.
                 */
                val job = if (exception == null && resumeMode.isCancellableMode) context[Job] else null
                // job is non-null only in a cancellable mode with no stored exception, so an
                // inactive job turns even a successful state into a cancellation.
                if (job != null && !job.isActive) {
                    val cause = job.getCancellationException()
                    onCancellation(state, cause)
                    // The stack trace is rebuilt only when DebugConfig.recoverStackTraces is on
                    // and the continuation is a CoroutineStackFrame; otherwise the raw cause is
                    // used.
                    val resumeWithException = if (DebugConfig.recoverStackTraces && continuation is CoroutineStackFrame) recoverStackTrace(cause, continuation) else cause
                    continuation.resumeWithException(resumeWithException)
                } else {
                    if (exception != null) {
                        continuation.resumeWithException(exception)
                    } else {
                        continuation.resume(getSuccessfulResult(state))
                    }
                }
            } finally {
                // Runs whether resume returns or throws; the old context is kept only when there
                // is an undispatched completion and its V0() returns false.
                if (undispatchedCompletion == null || undispatchedCompletion.V0()) {
                    ThreadContextKt.a(continuationContext, oldValue)
                }
            }
        } catch (e: Throwable) {
            // Captures everything, including errors thrown from inside resume, so run itself never
            // throws.
            fatalException = e
        } finally {
            // runCatching keeps a refresh failure from hiding fatalException, so both reach the
            // handler.
            val result = runCatching { taskContext.refresh() }
            handleFatalException(fatalException, result.exceptionOrNull())
        }
    }

    /**
     * Returns at once when both are null. When both are set, finallyException is added to
     * exception as suppressed, so one error carries both. The early return means cause!! cannot
     * fail.
     */
    public fun handleFatalException(exception: Throwable?, finallyException: Throwable?) {
        if (exception === null && finallyException === null) return
        if (exception !== null && finallyException !== null) {
            exception.addSuppressed(finallyException)
        }
        val cause = exception ?: finallyException
        val reason = CoroutinesInternalError("Fatal exception in coroutines machinery for $this. " +
                "Please read KDoc to 'handleFatalException' method and report this incident to maintainers",
            cause!!)
        // getDelegate() is called again here to find the context whose exception handler receives
        // the wrapped error.
        handleCoroutineException(getDelegate().context, reason)
    }
}
