/*
 * Runs suspend blocks with a receiver by invoking them directly as plain functions, without
 * dispatch, and routes the outcome into coroutine completion. startCoroutineUndispatched resumes a
 * wrapped completion, while the two await functions complete a ScopeCoroutine through
 * makeCompletingOnce and then return a value, return COROUTINE_SUSPENDED, or throw.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.CoroutineStackFrame
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.RECOVER_STACK_TRACES
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.internal.recoverFromStackFrame
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.unboxState

/**
 * The completion's thread context is installed only around the direct call and restored in
 * finally, even on a throw; a throw is then delivered through the wrapped completion rather than
 * propagated.
 */
fun <R, T> startCoroutineUndispatched(block: suspend R.() -> T, receiver: R, completion: Continuation<T>) {
    val wrappedCompletion: Continuation<T> = completion.wrapCompletion()
    val result = try {
        val context = completion.context
        val oldValue = updateThreadContext(context, null)
        try {
            @Suppress("UNCHECKED_CAST")
            (block as Function2<R, Continuation<T>, Any?>).invoke(receiver, wrappedCompletion)
        } finally {
            restoreThreadContext(context, oldValue)
        }
    } catch (e: Throwable) {
        wrappedCompletion.resumeWithException(e)
        return
    }
    // A non-suspended result means the block finished synchronously and must be resumed here; a
    // suspended block resumes the completion itself.
    if (result !== COROUTINE_SUSPENDED) {
        @Suppress("UNCHECKED_CAST")
        wrappedCompletion.resume(result as T)
    }
}

fun <T, R> awaitResult(coroutine: ScopeCoroutine<T>, receiver: R, block: suspend R.() -> T): Any? {
    // A synchronous throw is wrapped as CompletedExceptionally so it passes through the same
    // completion path as a normal result.
    val result = try {
        @Suppress("UNCHECKED_CAST")
        (block as Function2<R, Continuation<T>, Any?>).invoke(receiver, coroutine)
    } catch (e: Throwable) {
        CompletedExceptionally(e)
    }
    return when {
        result === COROUTINE_SUSPENDED -> COROUTINE_SUSPENDED
        else -> {
            val state = coroutine.makeCompletingOnce(result)
            when {
                // The coroutine has completed, but its children are still running, so the caller
                // must suspend.
                state === COMPLETING_WAITING_CHILDREN -> COROUTINE_SUSPENDED
                state is CompletedExceptionally -> {
                    val uCont = coroutine.uCont
                    // With stack trace recovery on and a stack-frame caller continuation, the
                    // cause is rethrown with recovered frames; otherwise it is rethrown unchanged.
                    throw if (RECOVER_STACK_TRACES && uCont is CoroutineStackFrame) recoverFromStackFrame(state.cause, uCont) else state.cause
                }
                else -> state.unboxState()
            }
        }
    }
}

fun <T, R> awaitResultOrTimeout(coroutine: ScopeCoroutine<T>, receiver: R, block: suspend R.() -> T): Any? {
    val result = try {
        @Suppress("UNCHECKED_CAST")
        (block as Function2<R, Continuation<T>, Any?>).invoke(receiver, coroutine)
    } catch (e: Throwable) {
        CompletedExceptionally(e)
    }
    return when {
        result === COROUTINE_SUSPENDED -> COROUTINE_SUSPENDED
        else -> {
            val state = coroutine.makeCompletingOnce(result)
            when { state === COMPLETING_WAITING_CHILDREN -> COROUTINE_SUSPENDED
                state is CompletedExceptionally -> {
                    val exception = state.cause
                    val uCont = coroutine.uCont
                    // Only a timeout of this very coroutine falls back to the block's own result.
                    if (exception !is TimeoutCancellationException || exception.coroutine !== coroutine) {
                        throw if (RECOVER_STACK_TRACES && uCont is CoroutineStackFrame) recoverFromStackFrame(exception, uCont) else exception
                    }
                    // For its own timeout the block's outcome wins: a thrown cause is rethrown,
                    // and a normal result is returned as is.
                    if (result is CompletedExceptionally) {
                        throw if (RECOVER_STACK_TRACES && uCont is CoroutineStackFrame) recoverFromStackFrame(result.cause, uCont) else result.cause
                    } else result
                }
                else -> state.unboxState()
            }
        }
    }
}
