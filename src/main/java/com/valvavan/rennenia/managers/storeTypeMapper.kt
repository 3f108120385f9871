package com.valvavan.rennenia.managers

import com.valvavan.rennenia.network.models.orders.Order

/**
 * The order's storeType, as describeOrders takes it.
 */
val storeTypeMapper: (Order) -> String = { order -> order.storeType }
