/*
 * Exposes OrderProvider.updateActiveOrder as a plain function value mapping an Order to the Order
 * the provider returns.
 */
package com.valvavan.rennenia.managers.orders

import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.providers.OrderProvider

private class OrderManagerReplaceWhimForProductUpdater(private val receiver: OrderProvider) : (Order) -> Order {
    override fun invoke(order: Order) = receiver.updateActiveOrder(order)
}
