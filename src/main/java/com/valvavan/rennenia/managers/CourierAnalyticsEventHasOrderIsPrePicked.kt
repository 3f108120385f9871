/*
 * Maps an order to its isPrePicked flag; when prePickedInformation is null, the safe call passes
 * null to booleanOrFalse before toString.
 */
package com.valvavan.rennenia.managers

import com.valvavan.rennenia.network.models.orders.Order
import unnamed.booleanOrFalse

internal object CourierAnalyticsEventHasOrderIsPrePicked : (Order) -> String {
    override fun invoke(mapOrderValue: Order): String = mapOrderValue.prePickedInformation?.isPrePicked.booleanOrFalse().toString()
}
