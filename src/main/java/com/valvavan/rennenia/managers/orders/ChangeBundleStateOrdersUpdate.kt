/*
 * Passes a list of orders to the receiver's updateActiveOrders and returns that call's list. The
 * receiver must be an OrderProvider, or the cast throws.
 */
package com.valvavan.rennenia.managers.orders

import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.providers.OrderProvider

internal class ChangeBundleStateOrdersUpdate(private val receiver: Any?) : Function1<List<Order>, List<Order>> {
    override fun invoke(result: List<Order>): List<Order> {
        return (receiver as OrderProvider).updateActiveOrders(result)
    }
}
