/*
 * Maps an order to its hasWeightProducts flag and turns it into text with toString.
 */
package com.valvavan.rennenia.managers

import com.valvavan.rennenia.network.models.orders.Order

internal object CourierAnalyticsEventHasOrderHasWeightProducts : (Order) -> String {
    override fun invoke(mapOrderValue: Order): String = mapOrderValue.hasWeightProducts.toString()
}
