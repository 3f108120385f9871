/*
 * Maps an order to the description field of its address, which is returned unchanged.
 */
package com.valvavan.rennenia.managers

import com.valvavan.rennenia.network.models.orders.Order

internal object CourierAnalyticsEventHasOrderAddressDescription : (Order) -> String {
    override fun invoke(mapOrderValue: Order): String = mapOrderValue.address.description
}
