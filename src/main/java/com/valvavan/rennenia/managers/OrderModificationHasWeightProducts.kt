/*
 * Maps an order to its weight-products flag, rendered as text.
 */
package com.valvavan.rennenia.managers

import com.valvavan.rennenia.network.models.orders.Order

internal object OrderModificationHasWeightProducts : (Order) -> String by { order ->
    order.hasWeightProducts.toString()
}
