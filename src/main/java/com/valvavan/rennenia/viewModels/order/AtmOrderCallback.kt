/*
 * Accepts an Order and does nothing with it, returning Unit.
 */
package com.valvavan.rennenia.viewModels.order

import com.valvavan.rennenia.network.models.orders.Order

private object AtmOrderCallback : (Order) -> Unit {
    override fun invoke(order: Order) = Unit
}
