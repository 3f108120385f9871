/*
 * Top-level factory functions that assemble the app's dialogs, either through the
 * `newConfirmationDialog` / `createConfirmationDialog` builder lambdas or through chained
 * `CustomImageDialog` setters, and hand back the fragment for the caller to show. Each builder
 * gets a layout, texts, button labels and callbacks. The emergency-call path reads the stored
 * country code, picks a country-specific message that may embed a remote-config phone number, and
 * styles it with spans. The activation path chooses between a multi-item registration dialog and a
 * single pending-task dialog based on how many list items the model carries.
 */
package com.valvavan.rennenia.resolver

import android.content.Context
import android.content.DialogInterface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.text.inSpans
import androidx.fragment.app.DialogFragment
import com.valvavan.components.widgets.getResourceId
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.creators.flow_order.helpers.WidgetSections
import com.valvavan.rennenia.ui.dialogs.BaseBindingDialogFragment
import com.valvavan.rennenia.ui.dialogs.BottomConfirmationDialog
import com.valvavan.rennenia.ui.dialogs.CustomImageDialog
import com.valvavan.rennenia.ui.dialogs.NewConfirmationDialog
import com.valvavan.rennenia.ui.dialogs.NewConfirmationDialogModel
import com.valvavan.rennenia.ui.dialogs.activation.CompleteMandatoryRegistrationDialog
import com.valvavan.rennenia.ui.modelViews.ActivationPendingTasksModelView
import com.valvavan.storekeeper.R
import unnamed.createConfirmationDialog
import unnamed.newConfirmationDialog
import unnamed.DrawableTextConfig
import unnamed.PrefsManager
import unnamed.RemoteConfig
import unnamed.UserPreferenceKeys
import unnamed.applySpans
import unnamed.dialPhone
import com.valvavan.components.widgets.fromHtml
import unnamed.highlightRegex

/**
 * Full-screen dialog on the validation-error layout with one primary button; title and subtitle
 * default to empty strings, and a null onClick leaves the button without a handler.
 */
fun displayWarningDialog(
    title: String = "",
    subtitle: String = "",
    buttonLabel: String,
    onClick: ((View) -> Unit)? = null
): NewConfirmationDialog =
    newConfirmationDialog {
        this.title = title
        this.subTitle = subtitle
        this.layoutResource = R.layout.dialog_validation_error
        this.primaryButtonText = buttonLabel
        this.isFullScreen = true
        this.onPrimaryButtonClicked = onClick
    }

/**
 * The primary button runs onCancelListener and the secondary button runs onConfirmListener, so the
 * button text resources passed in must match that placement.
 */
fun getAutoTakeBoostDisableConfirmDialog(
    onConfirmListener: (View) -> Unit,
    onCancelListener: (View) -> Unit,
    dismissListener: (DialogInterface) -> Unit,
    @StringRes primaryButtonTextRes: Int,
    @StringRes secondaryButtonTextRes: Int,
    @LayoutRes layoutRes: Int,
    @StringRes titleRes: Int,
    @StringRes subTitleRes: Int?
): BottomConfirmationDialog =
    createConfirmationDialog {
        layoutResource = layoutRes
        this.titleRes = titleRes
        this.subTitleRes = subTitleRes
        this.primaryButtonTextRes = primaryButtonTextRes
        this.onPrimaryButtonClicked = onCancelListener
        this.secondaryButtonTextRes = secondaryButtonTextRes
        this.onSecondaryButtonClicked = onConfirmListener
        this.onDismissDialog = dismissListener
        // Lets the user cancel the dialog, in which case dismissListener is the only callback that
        // runs.
        this.isCancellable = true
    }

/**
 * Full-screen dialog with the icon drawn left of the title; iconSizeRes sets that icon's width and
 * defaults to the step-icon dimension.
 */
fun getDialogGenericFirstSteps(
    dialogTitle: String,
    message: String,
    @DrawableRes iconRes: Int,
    @StringRes primaryButtonTextRes: Int,
    showClose: Boolean = false,
    @DimenRes iconSizeRes: Int? = R.dimen.size_back_account_step_icon,
    onPrimaryClick: ((View) -> Unit)? = null
): NewConfirmationDialog =
    newConfirmationDialog {
        this.title = dialogTitle
        this.subTitle = message
        this.layoutResource = R.layout.dialog_generic_first_steps
        this.titleDrawableSimpleTextView = DrawableTextConfig(
            leftRes = iconRes,
            width = iconSizeRes
        )
        this.isFullScreen = true
        this.primaryButtonTextRes = primaryButtonTextRes
        this.onPrimaryButtonClicked = onPrimaryClick
        this.showClose = showClose
    }

fun getDifferencePriceErrorDialog(
    dismissListener: () -> Unit
): NewConfirmationDialog = newConfirmationDialog {
    this.titleRes = R.string.report_price_difference_invalid_error_title
    this.subTitleRes = R.string.report_price_difference_invalid_error_message
    this.primaryButtonTextRes = R.string.copy_understood
    // The dismissListener takes no arguments, so it is wrapped to ignore whatever the dialog
    // passes; the primary button has no click handler of its own.
    this.onDismissDialog = { dismissListener() }
}

/**
 * Picks the message by country code, uppercased so that "ec" and "EC" match the same branch. The
 * CL message takes no phone argument, while EC, MX and PE insert the remote-config number, and any
 * other code falls back to the generic message without a number.
 */
private fun getEmergencyCallMessage(
    context: Context,
    countryCode: String
): String {

    // Read on every call, even when the chosen branch does not use it.
    val call = RemoteConfig.getValue("valvavan_emergency_call")
    return when (countryCode.uppercase()) {
        "EC" -> context.getString(R.string.profile_call_valvavan_emergency_message_dialog_ec, call)
        "CL" -> context.getString(R.string.profile_call_valvavan_emergency_message_dialog_ch)
        "MX" -> context.getString(R.string.profile_call_valvavan_emergency_message_dialog_mx, call)
        "PE" -> context.getString(R.string.profile_call_valvavan_emergency_message_dialog_pe, call)
        else -> context.getString(R.string.profile_call_valvavan_emergency_message_dialog)
    }
}

/**
 * Builds a spanned message for emergency calls based on the country code.
 * @param countryCode the country code
 * @return a spanned text
 */
private fun buildEmergencyMessageSpan(countryCode: String): Spanned {
    // Resolved from the application instance, so no caller context is needed.
    val context = ValvavanApplication.instance.applicationContext
    val message = getEmergencyCallMessage(context, countryCode)
    val regularSize = AbsoluteSizeSpan(context.resources.getDimensionPixelSize(R.dimen.font_subtitle))
    // HTML is parsed first and the whole text is coloured black. The pattern passed to
    // highlightRegex matches a line break plus the rest of that line, paired with the
    // font_subtitle size span.
    return message.fromHtml()
        .applySpans(ForegroundColorSpan(ContextCompat.getColor(context, R.color.black)))
        .highlightRegex("\\n(.*)", regularSize)
}

fun getGenericFullScreenDialog(
    titleDialog: String,
    subTitleDialog: String,
    onClick: ((View) -> Unit)? = null
): DialogFragment = newConfirmationDialog {
    this.titleDrawableSimpleTextView = DrawableTextConfig(
        leftRes = R.drawable.ic_check_confirmation,
        padding = R.dimen.spacing_large,
        width = R.dimen.spacing_component_height_standard
    )
    this.title = titleDialog
    this.subTitle = subTitleDialog
    this.primaryButtonTextRes = R.string.copy_understood
    this.onPrimaryButtonClicked = onClick
    this.layoutResource = R.layout.dialog_generic_first_steps
    this.isFullScreen = true
}

private fun getPendingTaskDialog(
    model: ActivationPendingTasksModelView,
    onActivateUser: () -> Unit,
    onLaunchActivity: () -> Unit
): DialogFragment {
    val context = WidgetSections.getContext()
    // The drawable is looked up by the name in model.image; the result is nullable, and it is
    // applied to the dialog only when it is non-null.
    val imageResourceId = context.getResourceId("drawable", model.image)

    return newConfirmationDialog {
        this.title = model.title
        this.subTitle = model.description
        this.layoutResource = R.layout.dialog_pending_task_on_activation
        // The secondary click handler is set unconditionally, even when the button stays hidden
        // for mandatory tasks.
        this.onSecondaryButtonClicked = { onActivateUser() }
        this.onPrimaryButtonClicked = { onLaunchActivity() }
        this.primaryButtonText = model.buttonText
        // Only optional tasks show the secondary button with its text; a mandatory task offers
        // just the primary action plus the close control.
        if (model.isMandatory.not()) {
            this.secondaryButtonText = model.secondaryButtonText
            this.isSecondaryButtonVisible = true
        }
        imageResourceId?.let { this.imageDrawableResource = it }
        this.isFullScreen = true
        this.showClose = true
    }
}

fun getActivationDialog(
    model: ActivationPendingTasksModelView,
    onActivateUser: () -> Unit,
    onLaunchActivity: () -> Unit
): DialogFragment {
    // A null list counts as empty. For example, with two items the multi-item registration dialog
    // is built, while zero or one item falls through to the single pending-task dialog.
    val listItems = model.listItems ?: listOf()
    return if (listItems.size > 1) {
        CompleteMandatoryRegistrationDialog.create(
            information = model,
            onConfirmClick = onActivateUser,
            onCancelClick = onLaunchActivity
        )
    } else {
        getPendingTaskDialog(model, onActivateUser, onLaunchActivity)
    }
}

/**
 * The same placeholder drawable is given both as the loading placeholder and as the image
 * resource.
 */
fun getProfileImageDialog(profileUrl: String): CustomImageDialog =
    CustomImageDialog()
        .withImageUrl(profileUrl)
        .withPlaceholderRes(R.drawable.ic_profile_place_holder)
        .withImageResId(R.drawable.ic_profile_place_holder)
        .withLayoutResId(R.layout.dialog_image_profile)
        .withPrimaryText(R.string.copy_close)

fun getEmergencyCallDialog(
    dismissListener: ((Boolean) -> Unit)
): BaseBindingDialogFragment<*> {
    // Captured by both listeners below: the primary click sets it, and the dismiss listener
    // reports it. The caller therefore receives true only when the call button was pressed before
    // the dialog closed.
    var wasCalled = false
    val countryCode = PrefsManager.getInstance().getString(UserPreferenceKeys.secondaryRegistryKey)
    return CustomImageDialog()
        .withImageResId(R.drawable.ic_call_emergency)
        .withTitle(buildEmergencyMessageSpan(countryCode))
        .withLayoutResId(R.layout.dialog_generic_icon)
        .apply {
            // The country check ignores case. For CL the dialog gets only the "understood" label
            // and no listeners, so dismissListener is never invoked for that country.
            if (countryCode.equals("CL", true)) {
                withPrimaryText(R.string.copy_understood)
            } else {
                withPrimaryText(R.string.copy_yes_sure)
                    .withTextVisibility(View.VISIBLE)
                    .withDismissListener {
                        dismissListener(wasCalled)
                    }
                    .withPrimaryClickListener {
                        wasCalled = true
                        // The number is fetched again at click time rather than reused from the
                        // message text.
                        val callNumber = RemoteConfig.getValue("valvavan_emergency_call")
                        dialPhone(callNumber)
                    }
            }
        }
}

/**
 * The user cannot leave this dialog by the back key or by tapping outside it, and there is no
 * secondary button, so the primary button is the only visible action.
 */
fun getTaxRejectedStateDialog(): DialogFragment =
    createConfirmationDialog {
        layoutResource = R.layout.dialog_confirmation_vertical_buttons
        titleDrawableSimpleTextView = DrawableTextConfig(
            leftRes = R.drawable.pic_service_fee_rejected,
            padding = R.dimen.spacing_large
        )
        isBackPressEnabled = false
        // The title HTML is parsed inside the h2-size span, so the size applies to the whole
        // parsed text, while the subtitle is appended as plain text at subtitle size.
        title = SpannableStringBuilder().apply {
            // Each resource lookup calls WidgetSections.getContext() again instead of holding one
            // context.
            inSpans(AbsoluteSizeSpan(WidgetSections.getContext().resources.getDimensionPixelSize(R.dimen.font_h2))) {
                append(WidgetSections.getContext().resources.getString(R.string.copy_tax_rejected_state_title).fromHtml())
            }
        }

        subTitle = SpannableStringBuilder().apply {
            inSpans(AbsoluteSizeSpan(WidgetSections.getContext().resources.getDimensionPixelSize(R.dimen.font_subtitle))) {
                append(WidgetSections.getContext().resources.getString(R.string.copy_tax_rejected_state_subtitle))
            }
        }
        primaryButtonTextRes = R.string.copy_tax_rejected_state_button
        isSecondaryButtonVisible = false
        isCancellableInBackground = false
    }

/**
 * Uses the caller's context for its dimensions and strings. The dialog has only a primary button,
 * and no click handler is set on it.
 */
fun getWhimProductPendingApprovalDialog(context: Context): BottomConfirmationDialog =
    createConfirmationDialog {
        title = SpannableStringBuilder().apply {
            inSpans(AbsoluteSizeSpan(context.resources.getDimensionPixelSize(R.dimen.font_h4))) {
                append(context.getString(R.string.the_price_of_whim_needs_approval))
            }
        }
        subTitle = SpannableStringBuilder().apply {
            inSpans(AbsoluteSizeSpan(context.resources.getDimensionPixelSize(R.dimen.font_body))) {
                append(context.getString(R.string.wait_for_customer_confirmation_before_proceeding_to_the_checkout))
            }
        }
        primaryButtonTextRes = R.string.copy_understood
    }
