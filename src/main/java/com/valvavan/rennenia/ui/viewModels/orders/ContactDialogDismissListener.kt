/*
 * Dialog dismiss callback that ignores which dialog closed and emits Unit on the view model's
 * contact-dismiss subject, so its subscribers learn of the dismissal.
 */
package com.valvavan.rennenia.ui.viewModels.orders

import android.content.DialogInterface

/** Extracted lambda invoker for OrderInProgressViewModelV2 */
internal class ContactDialogDismissListener(
    private val viewModel: OrderInProgressViewModelV2,
) : (DialogInterface) -> Unit {
    override fun invoke(p1: DialogInterface) {
        viewModel.getContactDismissSubject().onNext(Unit)
    }
}
