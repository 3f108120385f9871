/*
 * Maps an order to its current store id, converted with toString.
 */
package com.valvavan.rennenia.managers

import com.valvavan.rennenia.network.models.orders.Order

internal object OrderModificationCurrentStoreId : (Order) -> String by { order ->
    order.currentStoreId.toString()
}
