/*
 * Turns an Order into a string key by handing the fixed bundle's id to Order.getBundleId for each
 * order.
 */
package com.valvavan.rennenia.managers

import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.network.models.orders.OrderBundle

class BundleIdMapper(val bundle: OrderBundle) : (Order) -> String {
    override fun invoke(order: Order): String = order.getBundleId(bundle.id)
}
