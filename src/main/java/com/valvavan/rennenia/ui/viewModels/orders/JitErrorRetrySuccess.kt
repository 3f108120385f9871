/*
 * Singleton success callback for a retry that receives a possibly null Order and deliberately does
 * nothing with it.
 */
package com.valvavan.rennenia.ui.viewModels.orders

import com.valvavan.rennenia.network.models.orders.Order

object JitErrorRetrySuccess : (Order?) -> Unit {
    override fun invoke(p1: Order?) {
        onOrderRetried(p1)
    }

    fun onOrderRetried(order: Order?) {
        // Intentionally empty
    }
}
