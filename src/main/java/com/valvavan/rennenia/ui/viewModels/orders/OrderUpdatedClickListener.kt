/*
 * Click callback that reloads the view model's current order by id, reading that order when
 * clicked, not at construction.
 */
package com.valvavan.rennenia.ui.viewModels.orders

import android.view.View

/** Extracted lambda invoker for OrderInProgressViewModelV2 */
internal class OrderUpdatedClickListener(
    private val viewModel: OrderInProgressViewModelV2,
) : (View) -> Unit {
    override fun invoke(p1: View) {
        viewModel.reloadOrder(viewModel.getCurrentOrder().id)
    }
}
