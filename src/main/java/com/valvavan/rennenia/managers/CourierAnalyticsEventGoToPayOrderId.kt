/*
 * Maps an order to its id, which is returned unchanged as the string.
 */
package com.valvavan.rennenia.managers

import com.valvavan.rennenia.network.models.orders.Order

internal object CourierAnalyticsEventGoToPayOrderId : (Order) -> String {
    override fun invoke(mapOrderValue: Order): String = mapOrderValue.id
}
