/*
 * Maps an order to its confirmed-whims flag, converted to text.
 */
package com.valvavan.rennenia.managers

import com.valvavan.rennenia.network.models.orders.Order

internal object OrderModificationHasConfirmedWhims : (Order) -> String by { order ->
    order.hasConfirmedWhims.toString()
}
