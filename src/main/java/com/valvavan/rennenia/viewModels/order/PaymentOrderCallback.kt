/*
 * Discards the Order it receives; invoking it has no side effects.
 */
package com.valvavan.rennenia.viewModels.order

import com.valvavan.rennenia.network.models.orders.Order

private object PaymentOrderCallback : (Order) -> Unit {
    override fun invoke(order: Order) = Unit
}
