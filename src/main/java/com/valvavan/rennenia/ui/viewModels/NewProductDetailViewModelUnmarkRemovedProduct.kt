/*
 * Callback for an Order result that ignores the order and calls unmarkProductChecked with the ids
 * captured at construction.
 */
package com.valvavan.rennenia.ui.viewModels

import com.valvavan.rennenia.network.models.orders.Order
import unnamed.unmarkProductChecked

class NewProductDetailViewModelUnmarkRemovedProduct(
    private val orderId: String, private val productId: String
) : Function1<Order, Unit> {
    override fun invoke(p1: Order) {
        unmarkProductChecked(orderId, productId)
    }
}
