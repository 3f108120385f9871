/*
 * Maps an order to its product count converted to a string.
 */
package com.valvavan.rennenia.managers

import com.valvavan.rennenia.network.models.orders.Order

internal object NotificationOrderEventProductCount : (Order) -> String by { order ->
    order.products.size.toString()
}
