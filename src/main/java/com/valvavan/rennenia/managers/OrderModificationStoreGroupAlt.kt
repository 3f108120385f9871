/*
 * Maps an order to its store group, exactly as OrderModificationStoreGroup does.
 */
package com.valvavan.rennenia.managers

import com.valvavan.rennenia.network.models.orders.Order

internal object OrderModificationStoreGroupAlt : (Order) -> String by { order -> order.storeGroup }
