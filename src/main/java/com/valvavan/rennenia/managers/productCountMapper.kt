/*
 * Maps an order to the count of its products, as decimal text.
 */
package com.valvavan.rennenia.managers

import com.valvavan.rennenia.network.models.orders.Order

val productCountMapper: (Order) -> String = { order -> order.products.size.toString() }
