/*
 * Maps an order to its skPaymentMethod and turns that value into text with toString.
 */
package com.valvavan.rennenia.managers

import com.valvavan.rennenia.network.models.orders.Order

internal object CourierAnalyticsEventHasOrderSkPaymentMethod : (Order) -> String {
    override fun invoke(mapOrderValue: Order): String = mapOrderValue.skPaymentMethod.toString()
}
