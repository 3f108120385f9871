/*
 * Maps an order to its state string, returned unchanged.
 */
package com.valvavan.rennenia.managers

import com.valvavan.rennenia.network.models.orders.Order

internal object OrderModificationState : (Order) -> String by { order -> order.state }
