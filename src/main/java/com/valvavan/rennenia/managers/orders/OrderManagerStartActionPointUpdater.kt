/*
 * Holds an OrderProvider and, when invoked, hands it the Order and returns what updateActiveOrder
 * gives.
 */
package com.valvavan.rennenia.managers.orders

import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.providers.OrderProvider

private class OrderManagerStartActionPointUpdater(private val receiver: OrderProvider) : (Order) -> Order {
    override fun invoke(order: Order) = receiver.updateActiveOrder(order)
}
