/*
 * Turns a configuration lambda into a ready dialog: the lambda fills a fresh
 * NewConfirmationDialogModel, and each builder copies the model onto a new NewConfirmationDialog
 * or BottomConfirmationDialog. Nullable fields are copied only when set, while the close-icon and
 * cancellable flags are always passed on. titleDrawable lets the lambda build the title's drawable
 * through a nested DrawableTextConfig block.
 */
package unnamed

import android.content.DialogInterface
import android.view.View
import com.valvavan.rennenia.ui.dialogs.BottomConfirmationDialog
import com.valvavan.rennenia.ui.dialogs.NewConfirmationDialog
import com.valvavan.rennenia.ui.dialogs.NewConfirmationDialogModel

/**
 * Builds a NewConfirmationDialog from the fields set in configure. Unset fields keep the dialog's
 * defaults; text set directly wins over text set by resource id.
 */
fun newConfirmationDialog(configure: NewConfirmationDialogModel.() -> Unit): NewConfirmationDialog {
    // The model is built fresh on each call, so no configuration carries over between dialogs.
    val model = NewConfirmationDialogModel().apply(configure)
    return NewConfirmationDialog().apply {
        model.layoutResource?.let { setLayoutResId(it) }
        setFullScreen(model.isFullScreen)
        model.titleRes?.let { setTitleRes(it) }
        model.title?.let { setTitle(it) }
        model.titleDrawableSimpleTextView?.let { setTitleDrawable(it) }
        model.subTitleRes?.let { setSubTitleRes(it) }
        model.subTitle?.let { setSubTitle(it) }
        model.primaryButtonTextRes?.let { setAcceptTextRes(it) }
        model.primaryButtonText?.let { setAcceptText(it) }
        // The Kotlin lambda is wrapped in a View.OnClickListener and receives the clicked view.
        model.onPrimaryButtonClicked?.let { onClick -> setAcceptListener(View.OnClickListener { onClick(it) }) }
        model.secondaryButtonTextRes?.let { setCancelTextRes(it) }
        model.secondaryButtonText?.let { setCancelText(it) }
        model.onSecondaryButtonClicked?.let { onClick -> setCancelListener(View.OnClickListener { onClick(it) }) }
        // Only a true value changes visibility; when false, the dialog's own default stays.
        if (model.isSecondaryButtonVisible) setButtonVisibility(View.VISIBLE)
        model.onDismissDialog?.let { onDismiss -> setOnDismissListener(DialogInterface.OnDismissListener { onDismiss(it) }) }
        // Passed even when null, unlike the nullable fields above.
        setOnClose(model.onCloseView)
        setShowCloseIcon(model.showClose)
        enableCancel(model.isCancellable)
        // When both an icon URL and a drawable resource are set, both setters run, the resource
        // last.
        model.imageViewUrl?.let { setIconUrl(it) }
        model.imageDrawableResource?.let { setIconResId(it) }
    }
}

/**
 * The same configuration, shown as a BottomConfirmationDialog (the bottom-sheet form).
 */
fun newBottomConfirmationDialog(configure: NewConfirmationDialogModel.() -> Unit): BottomConfirmationDialog {
    // Unlike the full dialog, this applies the HTML subtitle, centring and dismissAfter, and skips
    // full screen, the close callback and the icon URL.
    val model = NewConfirmationDialogModel().apply(configure)
    return BottomConfirmationDialog().apply {
        model.layoutResource?.let { setLayoutRes(it) }
        model.titleRes?.let { setTitleRes(it) }
        model.title?.let { setDialogTitle(it) }
        model.titleDrawableSimpleTextView?.let { setTitleDrawable(it) }
        model.subTitleRes?.let { setSubTitleRes(it) }
        model.subTitle?.let { setSubTitle(it) }
        setHtmlText(model.subTitleHtml)
        setCenterText(model.isCenterSubTitle)
        model.primaryButtonTextRes?.let { setAcceptTextRes(it) }
        model.primaryButtonText?.let { setAcceptText(it) }
        model.onPrimaryButtonClicked?.let { onClick -> setAcceptListener(View.OnClickListener { onClick(it) }) }
        model.secondaryButtonTextRes?.let { setCancelTextRes(it) }
        model.secondaryButtonText?.let { setCancelText(it) }
        model.onSecondaryButtonClicked?.let { onClick -> setCancelListener(View.OnClickListener { onClick(it) }) }
        if (model.isSecondaryButtonVisible) setButtonsVisibility(View.VISIBLE)
        model.onDismissDialog?.let { onDismiss -> setDismissListener(DialogInterface.OnDismissListener { onDismiss(it) }) }
        setShowClose(model.showClose)
        setCancelableFlag(model.isCancellable)
        // Applied only when the model sets a dismiss delay.
        model.dismissAfter?.let { setDismissDelay(it) }
        model.imageDrawableResource?.let { setIconRes(it) }
    }
}

/**
 * Sets the title's drawable from the fields set in configure.
 */
fun NewConfirmationDialogModel.titleDrawable(configure: DrawableTextConfig.() -> Unit) {
    // Each call replaces any earlier title drawable with a new config.
    titleDrawableSimpleTextView = DrawableTextConfig().apply(configure)
}
