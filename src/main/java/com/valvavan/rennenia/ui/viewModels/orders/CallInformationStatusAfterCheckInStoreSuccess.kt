/*
 * Success callback that hands the possibly null Order, unchanged, to the companion's
 * onInformationStatusAfterCheckInStore, along with the receiver it was built with; no null check
 * happens here.
 */
package com.valvavan.rennenia.ui.viewModels.orders

import com.valvavan.rennenia.network.models.orders.Order

class CallInformationStatusAfterCheckInStoreSuccess(private val receiver: OrderInProgressViewModelV2) : (Order?) -> Unit {
    override fun invoke(p1: Order?) {
        forwardInformationStatus(p1)
    }

    fun forwardInformationStatus(order: Order?) {
        OrderInProgressViewModelV2.onInformationStatusAfterCheckInStore(receiver, order)
    }
}
