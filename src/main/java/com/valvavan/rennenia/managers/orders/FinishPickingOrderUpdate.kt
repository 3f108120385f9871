/*
 * Hands an Order to the receiver's updateActiveOrder and returns its result. A receiver that is
 * not an OrderProvider makes the cast throw.
 */
package com.valvavan.rennenia.managers.orders

import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.providers.OrderProvider

internal class FinishPickingOrderUpdate(private val receiver: Any?) : Function1<Order, Order> {
    override fun invoke(result: Order): Order {
        return (receiver as OrderProvider).updateActiveOrder(result)
    }
}
