/*
 * Maps an order to its state string, which is returned unchanged as the value.
 */
package com.valvavan.rennenia.managers

import com.valvavan.rennenia.network.models.orders.Order

internal object CourierAnalyticsEventHasOrderState : (Order) -> String {
    override fun invoke(mapOrderValue: Order): String = mapOrderValue.state
}
