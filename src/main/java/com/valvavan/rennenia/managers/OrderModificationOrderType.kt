/*
 * Maps an order to its order type string, returned unchanged.
 */
package com.valvavan.rennenia.managers

import com.valvavan.rennenia.network.models.orders.Order

internal object OrderModificationOrderType : (Order) -> String by { order -> order.orderType }
