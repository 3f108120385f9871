/*
 * Function object that gives, as text, InStoreStatus.isStorekeeperTypeDifferent for the order
 * compared against "storekeeper".
 */
package com.valvavan.rennenia.managers

import com.valvavan.rennenia.network.models.orders.Order
import unnamed.InStoreStatus

object OrderStorekeeperText : (Order) -> String {

    override fun invoke(order: Order): String =
            InStoreStatus.isStorekeeperTypeDifferent(order, "storekeeper").toString()
}
