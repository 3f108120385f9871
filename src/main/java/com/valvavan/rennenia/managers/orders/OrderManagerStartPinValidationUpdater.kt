/*
 * Implements (Order) -> Order by delegating each call to the provider's updateActiveOrder and
 * returning its value.
 */
package com.valvavan.rennenia.managers.orders

import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.providers.OrderProvider

private class OrderManagerStartPinValidationUpdater(private val receiver: OrderProvider) : (Order) -> Order {
    override fun invoke(order: Order) = receiver.updateActiveOrder(order)
}
