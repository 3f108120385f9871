/*
 * Success callback for an order update that accepts a possibly null IncomingOrders and does
 * nothing with it.
 */
package com.valvavan.rennenia.ui.viewModels.orders

import com.valvavan.rennenia.network.models.orders.IncomingOrders

object AddFallbackToUpdateOrderSuccess : (IncomingOrders?) -> Unit {
    override fun invoke(p1: IncomingOrders?) {
        onOrdersUpdated(p1)
    }

    fun onOrdersUpdated(orders: IncomingOrders?) {
        // Intentionally empty
    }
}
