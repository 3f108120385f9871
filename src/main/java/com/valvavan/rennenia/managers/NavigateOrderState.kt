/*
 * Maps an order to its state string through a delegated function value.
 */
package com.valvavan.rennenia.managers

import com.valvavan.rennenia.network.models.orders.Order

internal object NavigateOrderState : (Order) -> String by { order -> order.state }
