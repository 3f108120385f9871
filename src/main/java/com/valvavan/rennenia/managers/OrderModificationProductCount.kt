/*
 * Maps an order to the number of its products, as text.
 */
package com.valvavan.rennenia.managers

import com.valvavan.rennenia.network.models.orders.Order

internal object OrderModificationProductCount : (Order) -> String by { order ->
    order.products.size.toString()
}
