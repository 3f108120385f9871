/*
 * Maps an order to the toString text of its whole storeIds value.
 */
package com.valvavan.rennenia.managers

import com.valvavan.rennenia.network.models.orders.Order

val storeIdsTextMapper: (Order) -> String = { order -> order.storeIds.toString() }
