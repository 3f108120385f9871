/*
 * Passes each received Order straight to validateCloseOrder on the held view model.
 */
package com.valvavan.rennenia.viewModels.order

import com.valvavan.rennenia.network.models.orders.Order

private class CloseOrderValidator(
    private val receiver: ChangeOrderStateViewModel
) : (Order) -> Unit {
    override fun invoke(order: Order) = receiver.validateCloseOrder(order)
}
