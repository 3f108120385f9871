/*
 * Builds a Main coroutine dispatcher from a factory. Any creation failure becomes a
 * MissingMainDispatcher that carries the cause and the factory's hint instead of propagating.
 * isMissingDispatcher recognizes such a placeholder through the dispatcher's immediate variant.
 */
package unnamed

import kotlinx.coroutines.MainCoroutineDispatcher

// Wraps a failed dispatcher creation into a MissingMainDispatcher instead of rethrowing the error.
private val wrapErrors = true

internal fun createMissingDispatcher(cause: Throwable? = null, hint: String? = null): MissingMainDispatcher {
    if (wrapErrors) {
        return MissingMainDispatcher(cause, hint)
    }
    // Reached only when wrapping is off: the original cause is rethrown, or the generic
    // missing-module error is thrown if there is none.
    if (cause != null) throw cause
    missingMainDispatcherError()
}

fun isMissingDispatcher(dispatcher: MainCoroutineDispatcher): Boolean {
    return dispatcher.immediate is MissingMainDispatcher
}

fun missingMainDispatcherError(): Nothing {
    throw IllegalStateException("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'")
}

fun tryCreateDispatcher(factory: DispatcherFactory, factories: List<DispatcherFactory>): MainCoroutineDispatcher {
    return try {
        factory.createDispatcher(factories)
    } catch (cause: Throwable) {
        createMissingDispatcher(cause, factory.hintOnError())
    }
}
