package unnamed

import kotlinx.coroutines.flow.internal.AbortFlowException

// Rethrows the exception unless it was thrown for the given owner.
internal fun AbortFlowException.rethrowIfForeign(owner: ValueCollector<*>) {
    // Compared by identity, so an equal but different collector still rethrows.
    if (this.b !== owner) throw this
}
