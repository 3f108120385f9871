/*
 * Maps an order to its payment method string, returned unchanged.
 */
package com.valvavan.rennenia.managers

import com.valvavan.rennenia.network.models.orders.Order

internal object OrderModificationPaymentMethod : (Order) -> String by { order ->
    order.paymentMethod
}
