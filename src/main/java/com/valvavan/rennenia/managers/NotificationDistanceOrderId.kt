/*
 * Maps an order to its id string through a delegated function.
 */
package com.valvavan.rennenia.managers

import com.valvavan.rennenia.network.models.orders.Order

internal object NotificationDistanceOrderId : (Order) -> String by { order -> order.id }
