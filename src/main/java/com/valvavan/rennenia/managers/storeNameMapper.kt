/*
 * Maps an order to its store name, passed through without any conversion.
 */
package com.valvavan.rennenia.managers

import com.valvavan.rennenia.network.models.orders.Order

val storeNameMapper: (Order) -> String = { order -> order.storeName }
