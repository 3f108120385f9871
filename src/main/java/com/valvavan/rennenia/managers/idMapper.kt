/*
 * Maps an order to its id, returned as it is without conversion.
 */
package com.valvavan.rennenia.managers

import com.valvavan.rennenia.network.models.orders.Order

val idMapper: (Order) -> String = { order -> order.id }
