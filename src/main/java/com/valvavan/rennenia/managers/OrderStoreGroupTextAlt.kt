/*
 * Returns the order's storeGroup unchanged, the same result as OrderStoreGroupText.
 */
package com.valvavan.rennenia.managers

import com.valvavan.rennenia.network.models.orders.Order

object OrderStoreGroupTextAlt : (Order) -> String {

    override fun invoke(order: Order): String = order.storeGroup
}
