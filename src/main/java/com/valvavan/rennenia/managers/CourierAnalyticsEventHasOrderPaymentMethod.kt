/*
 * Maps an order to its paymentMethod string, which is returned unchanged as the value.
 */
package com.valvavan.rennenia.managers

import com.valvavan.rennenia.network.models.orders.Order

internal object CourierAnalyticsEventHasOrderPaymentMethod : (Order) -> String {
    override fun invoke(mapOrderValue: Order): String = mapOrderValue.paymentMethod
}
