/*
 * Success callback that passes the non-null Order to the companion's notifyWhimRemoved, together
 * with the receiver it was constructed with.
 */
package com.valvavan.rennenia.ui.viewModels.orders

import com.valvavan.rennenia.network.models.orders.Order

class DeleteProductSuccess(private val receiver: OrderInProgressViewModelV2) : (Order) -> Unit {
    override fun invoke(p1: Order) {
        forwardWhimRemoved(p1)
    }

    fun forwardWhimRemoved(order: Order) {
        OrderInProgressViewModelV2.notifyWhimRemoved(receiver, order)
    }
}
