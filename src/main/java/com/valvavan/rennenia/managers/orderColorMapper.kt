/*
 * Maps an order to its color through toString, so a null color becomes the text null.
 */
package com.valvavan.rennenia.managers

import com.valvavan.rennenia.network.models.orders.Order

val orderColorMapper: (Order) -> String = { order -> order.orderColor.toString() }
