/*
 * Maps an order to its user's high-value flag, rendered as text.
 */
package com.valvavan.rennenia.managers

import com.valvavan.rennenia.network.models.orders.Order

internal object OrderModificationIsHighValueUser : (Order) -> String by { order ->
    order.user.isHighValueUser.toString()
}
