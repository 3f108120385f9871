/*
 * Forwards an Order to the receiver's updateActiveOrder and returns the Order that call yields.
 * The cast throws unless the receiver is an OrderProvider.
 */
package com.valvavan.rennenia.managers.orders

import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.providers.OrderProvider

internal class ProcessForceTransactionOrderUpdate(private val receiver: Any?) : Function1<Order, Order> {
    override fun invoke(result: Order): Order {
        return (receiver as OrderProvider).updateActiveOrder(result)
    }
}
