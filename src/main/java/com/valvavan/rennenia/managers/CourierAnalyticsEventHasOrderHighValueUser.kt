/*
 * Maps an order to the isHighValueUser flag of its user and turns it into text with toString.
 */
package com.valvavan.rennenia.managers

import com.valvavan.rennenia.network.models.orders.Order

internal object CourierAnalyticsEventHasOrderHighValueUser : (Order) -> String {
    override fun invoke(mapOrderValue: Order): String = mapOrderValue.user.isHighValueUser.toString()
}
