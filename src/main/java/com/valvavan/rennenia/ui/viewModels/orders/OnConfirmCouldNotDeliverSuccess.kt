/*
 * Success callback whose branch is fixed at construction by withEvidence. The Order it receives is
 * not used in either branch.
 */
package com.valvavan.rennenia.ui.viewModels.orders

import com.valvavan.rennenia.network.models.orders.Order

class OnConfirmCouldNotDeliverSuccess(
    private val withEvidence: Boolean,
    private val viewModel: OrderInProgressViewModelV2
) : (Order?) -> Unit {

    override fun invoke(p1: Order?) {
        handleDeliveryConfirmation(p1)
    }

    fun handleDeliveryConfirmation(order: Order?) {
        // With evidence, the companion's onCouldNotDeliverConfirmed runs. Otherwise the only
        // effect is a background orders refresh through the order manager.
        if (withEvidence) {
            OrderInProgressViewModelV2.onCouldNotDeliverConfirmed(viewModel)
        } else {
            viewModel.orderManager.updateOrdersOnBackground()
        }
    }
}
