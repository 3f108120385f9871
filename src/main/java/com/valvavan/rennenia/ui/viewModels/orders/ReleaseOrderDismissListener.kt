/*
 * Dialog dismiss callback that sends a release request for whichever order the view model holds at
 * the moment the dialog closes.
 */
package com.valvavan.rennenia.ui.viewModels.orders

import android.content.DialogInterface

/** Extracted lambda invoker for OrderInProgressViewModelV2 */
internal class ReleaseOrderDismissListener(
    private val viewModel: OrderInProgressViewModelV2,
) : (DialogInterface) -> Unit {
    override fun invoke(p1: DialogInterface) {
        viewModel.sendReleaseRequest(viewModel.getCurrentOrder())
    }
}
