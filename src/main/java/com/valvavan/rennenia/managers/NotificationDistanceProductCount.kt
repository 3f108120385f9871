/*
 * Maps an order to the size of its product list, as text.
 */
package com.valvavan.rennenia.managers

import com.valvavan.rennenia.network.models.orders.Order

internal object NotificationDistanceProductCount : (Order) -> String by { order ->
    order.products.size.toString()
}
