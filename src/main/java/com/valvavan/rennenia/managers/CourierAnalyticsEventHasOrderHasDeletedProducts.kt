package com.valvavan.rennenia.managers

import com.valvavan.rennenia.network.models.orders.Order
import unnamed.booleanOrFalse

internal object CourierAnalyticsEventHasOrderHasDeletedProducts : (Order) -> String {
    /**
     * Null removals skip isNotEmpty and pass null into booleanOrFalse, which yields
     * false.
     */
    override fun invoke(mapOrderValue: Order): String = (mapOrderValue.orderHistory.removals?.isNotEmpty().booleanOrFalse()).toString()
}
