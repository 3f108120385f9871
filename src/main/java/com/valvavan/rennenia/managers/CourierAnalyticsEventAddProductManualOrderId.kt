/*
 * Maps an order to its id, which is returned unchanged as the string value.
 */
package com.valvavan.rennenia.managers

import com.valvavan.rennenia.network.models.orders.Order

internal object CourierAnalyticsEventAddProductManualOrderId : (Order) -> String {
    override fun invoke(mapOrderValue: Order): String = mapOrderValue.id
}
