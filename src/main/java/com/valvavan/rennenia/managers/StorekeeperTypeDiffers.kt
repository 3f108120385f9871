/*
 * For each order, calls InStoreStatus.isStorekeeperTypeDifferent with the type fixed at
 * construction and returns the answer as text.
 */
package com.valvavan.rennenia.managers

import com.valvavan.rennenia.network.models.orders.Order
import unnamed.InStoreStatus

internal class StorekeeperTypeDiffers(private val type: String) : (Order) -> String by { order ->
    InStoreStatus.isStorekeeperTypeDifferent(order, type).toString()
}
