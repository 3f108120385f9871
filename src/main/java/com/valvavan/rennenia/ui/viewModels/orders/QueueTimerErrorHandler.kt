/*
 * Error callback that passes any Throwable it receives, unchanged, to the view model's
 * showServiceError.
 */
package com.valvavan.rennenia.ui.viewModels.orders

/** Extracted lambda invoker for OrderInProgressViewModelV2 */
internal class QueueTimerErrorHandler(
    private val viewModel: OrderInProgressViewModelV2,
) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        viewModel.showServiceError(p1)
    }
}
