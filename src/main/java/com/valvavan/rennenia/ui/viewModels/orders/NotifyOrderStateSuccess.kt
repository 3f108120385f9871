/*
 * Success callback that hands the non-null Order to the companion's verifyPendingWhims, using the
 * view model it was constructed with.
 */
package com.valvavan.rennenia.ui.viewModels.orders

import com.valvavan.rennenia.network.models.orders.Order

class NotifyOrderStateSuccess(private val receiver: OrderInProgressViewModelV2) : (Order) -> Unit {
    override fun invoke(p1: Order) {
        forwardPendingWhims(p1)
    }

    fun forwardPendingWhims(order: Order) {
        OrderInProgressViewModelV2.verifyPendingWhims(receiver, order)
    }
}
