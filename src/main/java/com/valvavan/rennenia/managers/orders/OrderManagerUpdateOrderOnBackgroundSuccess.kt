/*
 * Stateless singleton (Order) -> Unit callback; invoking it has no effect.
 */
package com.valvavan.rennenia.managers.orders

import com.valvavan.rennenia.network.models.orders.Order

private object OrderManagerUpdateOrderOnBackgroundSuccess : (Order) -> Unit {
    override fun invoke(order: Order) {
        // Result is ignored.
    }
}
