/*
 * Click callback that ignores the clicked view and asks the view model to release the order.
 */
package com.valvavan.rennenia.ui.viewModels.orders

import android.view.View

/** Extracted lambda invoker for OrderInProgressViewModelV2 */
internal class ReleaseOrderClickListener(
    private val viewModel: OrderInProgressViewModelV2,
) : (View) -> Unit {
    override fun invoke(p1: View) {
        viewModel.releaseOrder()
    }
}
