/*
 * Decides, when a help-center category is picked, whether to show a warning dialog instead of
 * running the ticket action passed in by the caller. The check reads the live support view model's
 * order and loading state together with a beta flag and two excluded category IDs. When the check
 * passes, loading is hidden and a one-button confirmation dialog is pushed to the view model's
 * dialog source; otherwise the category goes straight to the callback. The dialog's title and
 * subtitle are built as spanned text from string resources.
 */
package com.valvavan.rennenia.viewModels.support.live

import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import androidx.core.text.bold
import androidx.core.text.inSpans
import com.valvavan.rennenia.managers.user.BaseProfileManager
import com.valvavan.rennenia.ui.dialogs.NewConfirmationDialog
import com.valvavan.storekeeper.R
import unnamed.HelpCenterCategoryModel
import unnamed.HtmlUtils
import unnamed.ResourceProvider
import unnamed.booleanOrFalse
import unnamed.newConfirmationDialog
import unnamed.titleDrawable

class PreventBadTypificationDialogUseCase(private val resourceProvider: ResourceProvider, private val baseProfileManager: BaseProfileManager) {

    fun handleTicketSelection(viewModel: LiveSupportViewModel, data: HelpCenterCategoryModel, handleTicketActions: (HelpCenterCategoryModel) -> Unit) {
        // The check reads the view model's current values at call time, so the same category can
        // be blocked once and let through later.
        if (shouldPreventBadTypification(data.id, viewModel)) {
            // Loading is hidden only on this branch; on the other branch the callback decides what
            // happens to it.
            viewModel.hideLoading()
            viewModel.dialogFragmentsSource.setValue(createBadTypificationDialog())
        } else {
            handleTicketActions(data)
        }
    }

    private fun shouldPreventBadTypification(ticketType: String?, viewModel: LiveSupportViewModel): Boolean {
        // All five conditions must hold. A missing order, a null hasArrived or a null loading
        // value counts as false through booleanOrFalse, so the dialog is not shown.
        return baseProfileManager.isBetaEnabled("show_prevent_bad_typification") &&
                (viewModel.orderLiveData.value?.hasArrived).booleanOrFalse() &&
                (viewModel.loading.value).booleanOrFalse() &&
                ticketType != "RT_PROBLEM_TO_CLOSE_ORDER_CATEGORY" &&
                ticketType != "RT_CHAT_HISTORY"
    }

    private fun createBadTypificationDialog(): NewConfirmationDialog {
        return newConfirmationDialog {
            title = buildTitle()
            subTitle = buildSubtitle()
            titleDrawable {
                setDrawableRes(R.drawable.ic_bad_typification_icon)
            }
            // The dialog has only the primary button, and cancelable lets the user dismiss it
            // without pressing that button.
            isSecondaryButtonVisible = false
            cancelable = true
            primaryButtonTextRes = R.string.copy_understood
        }
    }

    private fun buildTitle(): SpannableStringBuilder {
        return SpannableStringBuilder().apply {
            // Bold, heading-sized text spanning the whole title
            bold {
                // The size comes from a dimension resource in pixels, and this span sits inside
                // the bold span, so all title text is both bold and sized.
                inSpans(AbsoluteSizeSpan(resourceProvider.context.resources.getDimensionPixelSize(R.dimen.font_h3))) {
                    // A resource string and a line break are placed before the title text, inside
                    // the same spans.
                    append(resourceProvider.getString(R.string.copy_empty_string)).appendLine()
                    append(resourceProvider.getString(R.string.support_bad_typification_title))
                }
            }
        }
    }

    private fun buildSubtitle(): SpannableStringBuilder {
        return SpannableStringBuilder().apply {
            val subtitleStyle = AbsoluteSizeSpan(resourceProvider.context.resources.getDimensionPixelSize(R.dimen.font_body))
            inSpans(subtitleStyle) {
                // The subtitle resource is parsed as HTML so that its markup becomes spans, which
                // then sit inside the body-size span.
                val subtitle = HtmlUtils.toSpanned(resourceProvider.getString(R.string.support_bad_typification_subtitle))
                append(subtitle)
            }
        }
    }

}
