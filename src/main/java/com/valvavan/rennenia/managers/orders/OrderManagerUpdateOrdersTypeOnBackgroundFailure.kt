/*
 * Empty-bodied singleton (Throwable) -> Unit callback; the exception is not rethrown.
 */
package com.valvavan.rennenia.managers.orders

private object OrderManagerUpdateOrdersTypeOnBackgroundFailure : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        // Error is ignored.
    }
}
