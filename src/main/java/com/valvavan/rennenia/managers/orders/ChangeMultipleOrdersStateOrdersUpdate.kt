/*
 * Hands a list of orders to the receiver's updateActiveOrders and returns the list that call
 * produces. The cast throws unless the receiver is an OrderProvider.
 */
package com.valvavan.rennenia.managers.orders

import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.providers.OrderProvider

internal class ChangeMultipleOrdersStateOrdersUpdate(private val receiver: Any?) : Function1<List<Order>, List<Order>> {
    override fun invoke(result: List<Order>): List<Order> {
        return (receiver as OrderProvider).updateActiveOrders(result)
    }
}
