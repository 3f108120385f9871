/*
 * Maps an order to the description of its address, returned as is.
 */
package com.valvavan.rennenia.managers

import com.valvavan.rennenia.network.models.orders.Order

internal object OrderModificationAddressDescription : (Order) -> String by { order ->
    order.address.description
}
