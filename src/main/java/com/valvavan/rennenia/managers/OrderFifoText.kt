/*
 * Function object that gives the text form of the order's isFifoNotification value.
 */
package com.valvavan.rennenia.managers

import com.valvavan.rennenia.network.models.orders.Order

object OrderFifoText : (Order) -> String {

    override fun invoke(order: Order): String = order.isFifoNotification.toString()
}
