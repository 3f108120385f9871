/*
 * Click callback that marks the captured order's messages read two ways, first through the order
 * object and then through its id.
 */
package com.valvavan.rennenia.ui.viewModels.orders

import android.view.View
import com.valvavan.rennenia.network.models.orders.Order

/** Extracted lambda invoker for OrderInProgressViewModelV2 */
internal class UnreadMessagesClickListener(
    private val viewModel: OrderInProgressViewModelV2,
    private val order: Order,
) : (View) -> Unit {
    override fun invoke(p1: View) {
        viewModel.markMessagesRead(order)
        viewModel.markMessagesReadById(order.id)
    }
}
