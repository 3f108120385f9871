/*
 * Maps an order to its store group string, returned unchanged.
 */
package com.valvavan.rennenia.managers

import com.valvavan.rennenia.network.models.orders.Order

internal object OrderModificationStoreGroup : (Order) -> String by { order -> order.storeGroup }
