/*
 * Maps an order to its store name string, returned unchanged.
 */
package com.valvavan.rennenia.managers

import com.valvavan.rennenia.network.models.orders.Order

internal object OrderModificationStoreName : (Order) -> String by { order -> order.storeName }
