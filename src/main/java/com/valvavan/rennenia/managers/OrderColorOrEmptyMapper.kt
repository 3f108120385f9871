/*
 * Maps an order to its color, turning a null color into an empty string.
 */
package com.valvavan.rennenia.managers

import com.valvavan.rennenia.network.models.orders.Order

val orderColorOrEmptyMapper: (Order) -> String = { order -> order.orderColor ?: "" }
