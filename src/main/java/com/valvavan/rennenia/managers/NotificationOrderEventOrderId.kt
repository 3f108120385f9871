/*
 * Maps an order to its id, which is returned unchanged as the result.
 */
package com.valvavan.rennenia.managers

import com.valvavan.rennenia.network.models.orders.Order

internal object NotificationOrderEventOrderId : (Order) -> String by { order -> order.id }
