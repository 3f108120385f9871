/*
 * Returns, as text, the result of InStoreStatus.isStorekeeperTypeDifferent for the given order and
 * for the storekeeper type that is fixed at construction, so each instance checks one type.
 */
package com.valvavan.rennenia.managers

import com.valvavan.rennenia.network.models.orders.Order
import unnamed.InStoreStatus

internal class CourierAnalyticsEventHasOrderHasShopper(
    private val storekeeperType: String
) : (Order) -> String {
    override fun invoke(mapOrderValue: Order): String = InStoreStatus.isStorekeeperTypeDifferent(mapOrderValue, storekeeperType).toString()
}
