/*
 * Maps an order to its current store id, rendered as text through toString.
 */
package com.valvavan.rennenia.managers

import com.valvavan.rennenia.network.models.orders.Order

val currentStoreIdMapper: (Order) -> String = { order -> order.currentStoreId.toString() }
