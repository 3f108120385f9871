/*
 * Receives an Order and discards it; invoking it has no effect.
 */
package com.valvavan.rennenia.viewModels.order

import com.valvavan.rennenia.network.models.orders.Order

// Simple callbacks
private object OrderClosedCallback : (Order) -> Unit {
    override fun invoke(order: Order) = Unit
}
