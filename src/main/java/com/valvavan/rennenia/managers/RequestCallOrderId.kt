/*
 * Maps an order to its id string, returned unchanged.
 */
package com.valvavan.rennenia.managers

import com.valvavan.rennenia.network.models.orders.Order

internal object RequestCallOrderId : (Order) -> String by { order -> order.id }
