/*
 * Maps an order to its currentStoreId and turns that value into text with toString.
 */
package com.valvavan.rennenia.managers

import com.valvavan.rennenia.network.models.orders.Order

internal object CourierAnalyticsEventHasOrderStoreId : (Order) -> String {
    override fun invoke(mapOrderValue: Order): String = mapOrderValue.currentStoreId.toString()
}
