/*
 * Maps an order to its product count, rendered as decimal text.
 */
package com.valvavan.rennenia.managers

import com.valvavan.rennenia.network.models.orders.Order

internal object NavigateProductCount : (Order) -> String by { order ->
    order.products.size.toString()
}
