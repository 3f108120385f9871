/*
 * Maps an order to whether its history holds any removals; a null removals chain goes through
 * orFalse.
 */
package com.valvavan.rennenia.managers

import com.valvavan.rennenia.network.models.orders.Order
import unnamed.orFalse

internal object OrderModificationHasRemovals : (Order) -> String by { order ->
    order.orderHistory.removals?.isEmpty()?.not().orFalse().toString()
}
