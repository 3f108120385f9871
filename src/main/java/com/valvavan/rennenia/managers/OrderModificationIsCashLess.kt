/*
 * Maps an order to its cashless flag, converted with toString.
 */
package com.valvavan.rennenia.managers

import com.valvavan.rennenia.network.models.orders.Order

internal object OrderModificationIsCashLess : (Order) -> String by { order ->
    order.isCashLess.toString()
}
