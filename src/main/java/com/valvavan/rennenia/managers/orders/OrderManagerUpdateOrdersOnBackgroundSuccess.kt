/*
 * Stateless singleton (IncomingOrders) -> Unit callback; calling it leaves all state unchanged.
 */
package com.valvavan.rennenia.managers.orders

import com.valvavan.rennenia.network.models.orders.IncomingOrders

private object OrderManagerUpdateOrdersOnBackgroundSuccess : (IncomingOrders) -> Unit {
    override fun invoke(orders: IncomingOrders) {
        // Result is ignored.
    }
}
