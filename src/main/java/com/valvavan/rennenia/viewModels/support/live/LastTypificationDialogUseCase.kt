/*
 * Decides whether choosing a help-center category needs confirmation first. When the user's last
 * typification differs from the selected one, it posts a warning dialog to the view model's
 * dialogFragmentsSource. In that case the ticket action runs only from the dialog's primary
 * button. Otherwise the action runs at once. The dialog is built with the newConfirmationDialog
 * builder and has a single, styled primary button.
 */
package com.valvavan.rennenia.viewModels.support.live

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import com.valvavan.rennenia.network.models.helpCenter.LastTypificationResponse
import com.valvavan.rennenia.ui.dialogs.NewConfirmationDialog
import com.valvavan.rennenia.viewModels.AndroidViewModel
import com.valvavan.storekeeper.R
import unnamed.HelpCenterCategoryModel
import unnamed.ResourceProvider
import unnamed.newConfirmationDialog
import unnamed.titleDrawable

class LastTypificationDialogUseCase(
    val resourceProvider: ResourceProvider
) {
    fun handleTypification(
        viewModel: AndroidViewModel,
        handleTicketActions: (HelpCenterCategoryModel) -> Unit,
        typificationSelected: HelpCenterCategoryModel,
        typification: LastTypificationResponse
    ) {
        // All three conditions must hold for the dialog to show. For example, a last typification
        // of "A" with "B" selected shows the dialog, while a null or empty last typification, or
        // "RT_CHAT_HISTORY" selected, runs the action directly.
        if (
            typificationSelected.id != "RT_CHAT_HISTORY" &&
            typificationSelected.id != typification.data.typification &&
            !typification.data.typification.isNullOrEmpty()
        ) {
            val dialog =
                buildRequestTypificationDialog(typificationSelected, handleTicketActions)
            // The action is deferred, because only the dialog's primary click calls
            // handleTicketActions.
            viewModel.dialogFragmentsSource.postValue(dialog)
        } else {
            handleTicketActions(typificationSelected)
        }
    }

    private fun buildRequestTypificationDialog(
        typification: HelpCenterCategoryModel,
        handleTicketActions: (HelpCenterCategoryModel) -> Unit
    ): NewConfirmationDialog =
        newConfirmationDialog {
            titleDrawable {
                setDrawableRes(R.drawable.ic_dialog_warning)
                setDrawablePaddingRes(R.dimen.spacing_medium)
            }
            titleRes = R.string.help_center_request_dialog_title
            subTitleRes = R.string.help_center_request_dialog_subtitle

            isBackPressEnabled = true
            showClose = true

            // The builder starts empty, so the span covers index 0 to the end of the appended text
            // and sets it to the font_subtitle size.
            primaryButtonText = SpannableStringBuilder().apply {
                val secondaryTextSize =
                    AbsoluteSizeSpan(
                        resourceProvider.context.resources.getDimensionPixelSize(R.dimen.font_subtitle)
                    )
                val secondaryTextStart = length
                append(resourceProvider.getString(R.string.help_center_request_dialog_button))
                setSpan(
                    secondaryTextSize,
                    secondaryTextStart,
                    length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }

            // With the secondary button hidden, the primary click handler below is the only place
            // that calls handleTicketActions.
            isSecondaryButtonVisible = false

            setOnPrimaryButtonClicked {
                handleTicketActions(typification)
            }
        }
}
