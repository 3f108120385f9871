package com.valvavan.rennenia.viewModels.home

import com.valvavan.rennenia.network.models.orders.Order

/**
 * Only success matters; an emitted order triggers nothing further.
 */
private object HomeMapViewModelRateStoreOrderNoOp : Function1<Order, Unit> {
    public override fun invoke(it: Order) {
        // The loaded order is not used
    }
}
