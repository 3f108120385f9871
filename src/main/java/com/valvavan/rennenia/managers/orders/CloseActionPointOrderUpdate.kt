/*
 * Passes an Order to the receiver's updateActiveOrder and returns that call's result. The receiver
 * must be an OrderProvider, or the cast throws.
 */
package com.valvavan.rennenia.managers.orders

import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.providers.OrderProvider

internal class CloseActionPointOrderUpdate(private val receiver: Any?) : Function1<Order, Order> {
    override fun invoke(result: Order): Order {
        return (receiver as OrderProvider).updateActiveOrder(result)
    }
}
