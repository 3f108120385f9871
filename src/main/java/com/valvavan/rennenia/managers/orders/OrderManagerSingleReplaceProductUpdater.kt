/*
 * Passes an Order to OrderProvider.updateActiveOrder, returning its result; packaged to fit any
 * (Order) -> Order parameter.
 */
package com.valvavan.rennenia.managers.orders

import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.providers.OrderProvider

private class OrderManagerSingleReplaceProductUpdater(private val receiver: OrderProvider) : (Order) -> Order {
    override fun invoke(order: Order) = receiver.updateActiveOrder(order)
}
