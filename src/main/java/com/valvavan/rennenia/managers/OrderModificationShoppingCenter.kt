/*
 * Maps an order to its shopping center string, returned as is.
 */
package com.valvavan.rennenia.managers

import com.valvavan.rennenia.network.models.orders.Order

internal object OrderModificationShoppingCenter : (Order) -> String by { order ->
    order.shoppingCenter
}
