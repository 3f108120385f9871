package com.valvavan.rennenia.managers

import com.valvavan.rennenia.network.models.orders.Order

/**
 * May return null; callers must handle orders without a storeType.
 */
val storeTypeMapper: (Order) -> String? = { order -> order.storeType }
