/*
 * Function object over an OrderProvider; invoking it with an Order returns the provider's
 * updateActiveOrder result.
 */
package com.valvavan.rennenia.managers.orders

import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.providers.OrderProvider

private class OrderManagerSendQRCodeUpdater(private val receiver: OrderProvider) : (Order) -> Order {
    override fun invoke(order: Order) = receiver.updateActiveOrder(order)
}
