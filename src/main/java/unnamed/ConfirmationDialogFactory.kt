/*
 * Builds a bottom confirmation dialog from a builder block: the block fills a fresh model, then
 * the model's fields are copied onto the dialog through its setters, and most null fields leave
 * the matching setter uncalled. For each button label a literal text is tried before its resource
 * id. The order matters in one place: the result of the cancel-text step decides whether the
 * button row is shown.
 */
package unnamed

import android.view.View
import com.valvavan.rennenia.ui.dialogs.BottomConfirmationDialog
import com.valvavan.rennenia.ui.dialogs.NewConfirmationDialogModel

fun createConfirmationDialog(
    body: NewConfirmationDialogModel.() -> Unit
): BottomConfirmationDialog {
    val dialog = BottomConfirmationDialog()
    val model = NewConfirmationDialogModel().apply(body)

    // Layout and content
    model.layoutResource?.let { dialog.setLayoutRes(it.toInt()) }
    model.title?.let { dialog.setDialogTitle(it) }
    model.titleRes?.let { dialog.setTitleRes(it.toInt()) }
    model.titleDrawableSimpleTextView?.let { dialog.setTitleDrawable(it) }
    model.subTitle?.let { dialog.setSubTitle(it) }
    model.subTitleRes?.let { dialog.setSubTitleRes(it.toInt()) }
    dialog.setExpandable(model.isBackPressEnabled)

    // Primary/accept button
    model.primaryButtonText?.let { dialog.setAcceptText(it) }
        ?: model.primaryButtonTextRes?.let { dialog.setAcceptTextRes(it.toInt()) }
    model.onPrimaryButtonClicked?.let { listener -> dialog.setAcceptListener { v -> listener.invoke(v) } }

    // Secondary/cancel button
    val setCancel = model.secondaryButtonText?.let { dialog.setCancelText(it) }
        ?: model.secondaryButtonTextRes?.let { dialog.setCancelTextRes(it.toInt()) }
    model.onSecondaryButtonClicked?.let { listener -> dialog.setCancelListener { v -> listener.invoke(v) } }

    // Visibility
    val showButtons = model.isSecondaryButtonVisible || setCancel != null
    dialog.setButtonsVisibility(if (showButtons) View.VISIBLE else View.GONE)

    // Misc
    model.onDismissDialog?.let { listener -> dialog.setDismissListener { d -> listener.invoke(d) } }
    dialog.setCancelableFlag(model.isCancellable)
    dialog.setShowClose(model.showClose)
    dialog.setHtmlText(model.subTitleHtml)
    dialog.setContainerHeight(model.marginOnTopBar)
    // A missing dismiss delay is sent as zero.
    dialog.setDismissDelay(model.dismissAfter.orZero())
    dialog.setCenterText(model.isCenterSubTitle)
    dialog.setDismissOnPause(model.isCancellableInBackground)
    dialog.setIconRes(model.imageDrawableResource)

    return dialog
}
