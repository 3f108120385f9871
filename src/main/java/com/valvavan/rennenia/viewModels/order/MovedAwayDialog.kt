/*
 * Fills a NewConfirmationDialogModel with an info icon, the given title and subtitle, and a single
 * got-it primary button.
 */
package com.valvavan.rennenia.viewModels.order

import android.text.SpannableStringBuilder
import com.valvavan.rennenia.ui.dialogs.NewConfirmationDialogModel
import com.valvavan.storekeeper.R
import unnamed.titleDrawable

private class MovedAwayDialog(
    private val title: SpannableStringBuilder,
    private val subtitle: SpannableStringBuilder
) : (NewConfirmationDialogModel) -> Unit {
    override fun invoke(dialog: NewConfirmationDialogModel) {
        dialog.titleDrawable(ApplyInfoIcon)
        dialog.setTitle(title)
        dialog.setSubTitle(subtitle)
        dialog.setPrimaryButtonTextRes(R.string.got_it)
        // Hiding the secondary button leaves the primary as the only choice.
        dialog.setSecondaryButtonVisible(false)
    }
}
