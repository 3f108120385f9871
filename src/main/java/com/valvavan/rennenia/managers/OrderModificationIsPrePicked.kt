/*
 * Maps an order to its pre-picked flag; missing pre-picked information goes through orFalse before
 * toString.
 */
package com.valvavan.rennenia.managers

import com.valvavan.rennenia.network.models.orders.Order
import unnamed.orFalse

internal object OrderModificationIsPrePicked : (Order) -> String by { order ->
    order.prePickedInformation?.isPrePicked.orFalse().toString()
}
