/*
 * Builds a configurable help dialog: chained setters write into a DialogHelpCenterModel, and
 * onContentReady pushes every model field into the bound views in one pass. The model is parcelled
 * in onSaveInstanceState and read back in onCreateDialog, so a recreated dialog shows the same
 * configuration. Title and subtitle hide when blank, and the message falls back from text to a
 * resource. The order block appears only when flagged, and each button is hidden unless enabled.
 * Both buttons and the close icon just dismiss, while a background tap dismisses only when
 * setDismissible(true) was called.
 */
package com.valvavan.rennenia.ui.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.valvavan.rennenia.ui.genericModel.DialogHelpCenterModel
import com.valvavan.storekeeper.R
import unnamed.BaseCancelOrderBinding

class HelpCenterDialog : BaseBindingDialogFragment<BaseCancelOrderBinding>() {
    override fun getLayoutId(): Int = R.layout.dialog_help_center
    private val modelKey: String = "HelpCenterDialogModel"
    /**
     * Starts as a default model, and the setters mutate this instance. Views are filled from it
     * only in onContentReady, so later setter calls are not shown until the content is bound
     * again.
     */
    private var model: DialogHelpCenterModel = DialogHelpCenterModel()
    /**
     * None of these three listeners does anything besides dismiss.
     */
    private val primaryClickListener = View.OnClickListener { dismiss() }
    private val secondaryClickListener = View.OnClickListener { dismiss() }
    private val closeClickListener = View.OnClickListener { dismiss() }

    /**
     * Reads spacing_xlarge and is used as the vertical padding in styleButton. It is lazy because
     * resources are only available once the fragment is attached.
     */
    private val spacingLarge by lazy {
        resources.getDimensionPixelOffset(R.dimen.spacing_xlarge)
    }

    /**
     * Reads spacing_xxlarge and is used as the horizontal padding in styleButton.
     */
    private val spacingXLarge by lazy {
        resources.getDimensionPixelOffset(R.dimen.spacing_xxlarge)
    }

    fun setTitle(title: CharSequence): HelpCenterDialog {
        model.title = title
        return this
    }

    /**
     * Takes a string resource id. bindMessage treats -1 as no resource.
     */
    fun setMessage(message: Int): HelpCenterDialog {
        model.message = message
        return this
    }

    /**
     * A non-blank text set here takes precedence over any resource id from the Int overload.
     */
    fun setMessage(message: CharSequence): HelpCenterDialog {
        model.textMessage = message
        return this
    }

    /**
     * Also turns the image on, so one call both sets it and shows it.
     */
    fun showMessageRes(imageRes: Int): HelpCenterDialog {
        model.image = imageRes
        model.showImage = true
        return this
    }

    fun setTextPrimaryButtonRes(textPrimaryButton: Int): HelpCenterDialog {
        model.textPrimaryButton = textPrimaryButton
        return this
    }

    /**
     * Writes the container's background color resource, which onContentReady applies through
     * ContextCompat.getColor.
     */
    fun setHeaderRes(backgroundColor: Int): HelpCenterDialog {
        model.backgroundColor = backgroundColor
        return this
    }

    /**
     * Writes the secondary button's background resource. It is used only when that button has a
     * positive text color.
     */
    fun setBodyRes(backgroundSecondaryButton: Int): HelpCenterDialog {
        model.backgroundSecondaryButton = backgroundSecondaryButton
        return this
    }

    /**
     * Writes the secondary button's text color resource. A positive value also makes that button
     * take its background and padding.
     */
    fun setSecondaryButtonRes(textColorSecondaryButton: Int): HelpCenterDialog {
        model.textColorSecondaryButton = textColorSecondaryButton
        return this
    }

    /**
     * Writes the text appearance style used for the message.
     */
    fun setSecondaryTextRes(styleMessage: Int): HelpCenterDialog {
        model.styleMessage = styleMessage
        return this
    }

    fun setSubtitleStyleRes(styleSubtitle: Int): HelpCenterDialog {
        model.styleSubtitle = styleSubtitle
        return this
    }

    /**
     * Writes the text appearance style used for the title.
     */
    fun setPrimaryButtonRes(styleTitle: Int): HelpCenterDialog {
        model.styleTitle = styleTitle
        return this
    }

    /**
     * Read by bindBackgroundClick at each background tap.
     */
    fun setDismissible(isCanceledOnTouchOutside: Boolean): HelpCenterDialog {
        model.enableBackgroundCloseListener = isCanceledOnTouchOutside
        return this
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        savedInstanceState?.let {
            // A saved model replaces the one built by the setters. Without saved state, or without
            // a parcel under the key, the current model is kept.
            val dialogModel = it.getParcelable<DialogHelpCenterModel>(modelKey)
            dialogModel?.let {
                model = it
            }
        }

        return super.onCreateDialog(savedInstanceState)
    }

    override fun onPause() {
        // Dismissed before pausing, so the dialog is gone when the host returns.
        dismiss()
        super.onPause()
    }

    override fun onContentReady() {
        super.onContentReady()

        // ContextCompat.getColor needs a valid color resource id here, and an unknown id throws
        // Resources.NotFoundException.
        binding.container.setBackgroundColor(
            ContextCompat.getColor(requireContext(), model.backgroundColor)
        )
        bindCloseButton(model, closeClickListener)
        bindTitle(model)
        bindSubtitle(model)
        bindImage(model)
        bindOrderInfo(model)
        bindMessage(model)
        bindPrimaryButton(model)
        bindSecondaryButton(model)
    }

    private fun bindCloseButton(model: DialogHelpCenterModel, listener: View.OnClickListener) {
        binding.ivClose.apply {
            setOnClickListener(listener)
            isVisible = model.showCloseButton
        }
    }

    private fun bindImage(model: DialogHelpCenterModel) {
        binding.ivLogo.apply {
            isVisible = model.showImage
            setImageResource(model.image)
        }
    }

    // A text message wins over the message resource; without either the view is hidden.
    private fun bindMessage(model: DialogHelpCenterModel) {
        binding.tvMessage.apply {
            // The style is applied in every branch, including the one that hides the view.
            setTextAppearance(context, model.styleMessage)
            when {
                // For example, a text of "  " is blank, so a message resource other than -1 is
                // shown instead.
                !model.textMessage.isNullOrBlank() -> text = model.textMessage
                model.message != -1 -> setText(model.message)
                else -> isVisible = false
            }
        }
    }

    private fun bindOrderInfo(model: DialogHelpCenterModel) {
        // When the flag is off, nothing here is touched, so the block keeps its layout visibility.
        if (model.showOrderInformation) {
            binding.orderInfoContainer.isVisible = true
            binding.tvOrderId.text = getString(R.string.order_detail_id_format, model.orderId)
            binding.tvPickupTitle.text =
                getString(R.string.orders_pick_up, model.storeName)
            // A null or blank store address is shown as an empty string.
            binding.tvPickUpAddress.text = when {
                model.storeAddress.isNullOrBlank() -> ""
                else -> model.storeAddress
            }
            // The destination title and address share one visibility, on only when showUserAddress
            // is set. The address text is assigned even when the views are hidden.
            val visibility = if (model.showUserAddress) VISIBLE else GONE
            binding.tvDestinationTitle.isVisible = visibility == VISIBLE
            binding.tvDestinationAddress.apply {
                isVisible = visibility == VISIBLE
                text = model.userAddress
            }
        }
    }

    private fun bindSubtitle(model: DialogHelpCenterModel) {
        // Goes through bindText, so a null or blank subtitle hides the view.
        binding.textViewSubtitle.bindText(model.subtitle, model.styleSubtitle)
    }

    private fun bindTitle(model: DialogHelpCenterModel) {
        binding.textViewTitle.bindText(model.title, model.styleTitle)
    }

    private fun bindPrimaryButton(model: DialogHelpCenterModel) {
        binding.buttonPrimary
            .styleButton(
                model.enablePrimaryButton,
                model.textPrimaryButton,
                model.textColorPrimaryButton,
                model.backgroundPrimaryButton,
                primaryClickListener
            )
    }

    private fun bindSecondaryButton(model: DialogHelpCenterModel) {
        binding.buttonSecondary
            .styleButton(
                model.enableSecondaryButton,
                model.textSecondaryButton,
                model.textColorSecondaryButton,
                model.backgroundSecondaryButton,
                secondaryClickListener
            )
    }

    /**
     * The listener goes on binding.background, and the flag is checked at tap time, so its current
     * value decides.
     */
    override fun bindBackgroundClick(view: View) {
        binding.background.setOnClickListener {
            if (model.enableBackgroundCloseListener) {
                dismiss()
            }
        }
    }

    private fun TextView.bindText(text: CharSequence?, style: Int) {
        this.text = text
        setTextAppearance(context, style)
        // For example, the text " " hides the view while keeping the style set above.
        isVisible = !text.isNullOrBlank()
    }

    // A button with a custom text color also gets its background and padding.
    private fun Button.styleButton(
        isEnabled: Boolean,
        text: Int,
        textColor: Int,
        background: Int,
        listener: View.OnClickListener
    ) {
        // A disabled button is hidden and returns early, so its text, color and listener stay as
        // they were.
        isVisible = isEnabled
        if (isEnabled.not()) {
            return
        }
        setText(text)
        // A value of 0 keeps the button's default text color.
        if (textColor != 0) setTextColor(ContextCompat.getColor(context, textColor))
        setOnClickListener(listener)
        // Only a positive resource id triggers the background and the padding: spacingXLarge
        // horizontally and spacingLarge vertically.
        if (textColor > 0) {
            setBackgroundResource(background)
            setPadding(spacingXLarge, spacingLarge, spacingXLarge, spacingLarge)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stored under modelKey, which onCreateDialog reads back after recreation.
        outState.putParcelable(modelKey, model)
    }
}
