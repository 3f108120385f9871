/*
 * Maps an order to its storeName, which is returned unchanged as the string value.
 */
package com.valvavan.rennenia.managers

import com.valvavan.rennenia.network.models.orders.Order

internal object CourierAnalyticsEventConfirmRateStoreStoreName : (Order) -> String {
    override fun invoke(mapOrderValue: Order): String = mapOrderValue.storeName
}
