/*
 * Click handler that ignores the clicked View and confirms whims for the id of the view model's
 * currentOrder.
 */
package com.valvavan.rennenia.ui.viewModels.orders

import android.view.View

class NotifyWhimsConfirmationClick(private val viewModel: OrderInProgressViewModelV2) : (View) -> Unit {
    override fun invoke(p1: View) {
        // currentOrder is read at click time, not when the handler is created.
        viewModel.confirmWhims(viewModel.currentOrder.id)
    }
}
