/*
 * Maps an order to its skPaymentMethod value, converted with toString.
 */
package com.valvavan.rennenia.managers

import com.valvavan.rennenia.network.models.orders.Order

internal object OrderModificationSkPaymentMethod : (Order) -> String by { order ->
    order.skPaymentMethod.toString()
}
