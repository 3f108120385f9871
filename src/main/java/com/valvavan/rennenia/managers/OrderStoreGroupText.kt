/*
 * Function object that returns the order's storeGroup unchanged, for (Order) -> String uses.
 */
package com.valvavan.rennenia.managers

import com.valvavan.rennenia.network.models.orders.Order

object OrderStoreGroupText : (Order) -> String {

    override fun invoke(order: Order): String = order.storeGroup
}
