/*
 * View click callback that ignores the clicked view and passes the code captured at construction
 * to the view model's confirmAction.
 */
package com.valvavan.rennenia.ui.viewModels.orders

import android.view.View

/** Extracted lambda invoker for OrderInProgressViewModelV2 */
internal class ConfirmationClickListener(
    private val viewModel: OrderInProgressViewModelV2,
    private val code: String,
) : (View) -> Unit {
    override fun invoke(p1: View) {
        viewModel.confirmAction(code)
    }
}
