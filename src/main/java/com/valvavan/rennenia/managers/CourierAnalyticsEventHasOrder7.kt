package com.valvavan.rennenia.managers

import com.valvavan.rennenia.network.models.orders.Order
import unnamed.booleanOrFalse

internal object CourierAnalyticsEventHasOrder7 : (Order) -> String {
    /**
     * Null removals skip isEmpty and pass null into booleanOrFalse; the negation applies
     * afterwards.
     */
    override fun invoke(mapOrderValue: Order): String = (!mapOrderValue.orderHistory.removals?.isEmpty().booleanOrFalse()).toString()
}
