package com.valvavan.rennenia.viewModels.order

import com.valvavan.rennenia.network.models.orders.Order

private class ValidateFifoReference(
    private val receiver: ChangeOrderStateViewModel
) : (List<Order>) -> Unit {
    /**
     * Passes every order list, empty ones included, to checkFifoInStoreOrders unchanged.
     */
    override fun invoke(orders: List<Order>) { receiver.checkFifoInStoreOrders(orders) }
}
