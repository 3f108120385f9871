/*
 * Fills a confirmation dialog model for a quantity change. It sets a warning icon above the given
 * title, confirm and cancel button texts, and a visible secondary button. It then wraps the two
 * callbacks as View click listeners.
 */
package com.valvavan.rennenia.ui.viewModels

import com.valvavan.rennenia.ui.dialogs.NewConfirmationDialogModel
import com.valvavan.storekeeper.R
import unnamed.DrawableTextConfig

class NewProductDetailViewModelChangeQuantityDialogSetup(
    private val title: String, private val onPrimaryClick: () -> Unit, private val onSecondaryClick: () -> Unit
) : Function1<NewConfirmationDialogModel, Unit> {
    override fun invoke(p1: NewConfirmationDialogModel) {
        p1.setTitleDrawableSimpleTextView(
            DrawableTextConfig(
                topRes = R.drawable.ic_dialog_warning
            )
        )
        p1.setTitle(title)
        p1.setPrimaryButtonTextRes(R.string.dialog_confirm)
        p1.setSecondaryButtonTextRes(R.string.copy_cancel)
        p1.setSecondaryButtonVisible(true)
        // The clicked View is dropped, so only the captured callback runs.
        p1.setOnPrimaryButtonClicked(NewProductDetailViewModelChangeQuantityConfirmClick(onPrimaryClick = onPrimaryClick))
        p1.setOnSecondaryButtonClicked(NewProductDetailViewModelChangeQuantityCancelClick(onSecondaryClick = onSecondaryClick))
    }
}
