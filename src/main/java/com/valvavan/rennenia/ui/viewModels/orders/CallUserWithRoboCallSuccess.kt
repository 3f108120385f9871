/*
 * Success callback that passes the possibly null Order to the companion's onInformationStatus with
 * the bound receiver, not to the after-check-in-store variant.
 */
package com.valvavan.rennenia.ui.viewModels.orders

import com.valvavan.rennenia.network.models.orders.Order

class CallUserWithRoboCallSuccess(private val receiver: OrderInProgressViewModelV2) : (Order?) -> Unit {
    override fun invoke(p1: Order?) {
        forwardInformationStatus(p1)
    }

    fun forwardInformationStatus(order: Order?) {
        OrderInProgressViewModelV2.onInformationStatus(receiver, order)
    }
}
