package com.valvavan.rennenia.ui.viewModels.orders

import android.view.View

/** Extracted lambda invoker for OrderInProgressViewModelV2 */
internal class RequestAutomaticCallClickListener(
    private val viewModel: OrderInProgressViewModelV2,
) : (View) -> Unit {
    override fun invoke(p1: View) {
        // Ignores the clicked view, so every click starts an automatic call.
        viewModel.startAutomaticCall()
    }
}
