package com.valvavan.rennenia.ui.viewModels.orders

/**
 * Stateless error callback that swallows every failure, including a null throwable.
 */
object AddFallbackToUpdateOrderError : (Throwable?) -> Unit {
    override fun invoke(p1: Throwable?) {
        // Intentionally empty: errors are ignored
    }
}
