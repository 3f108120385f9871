/*
 * Maps an order to its id string, as an order-to-string function object.
 */
package com.valvavan.rennenia.managers

import com.valvavan.rennenia.network.models.orders.Order

internal object NavigateOrderId : (Order) -> String by { order -> order.id }
