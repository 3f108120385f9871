/*
 * Builds a confirmation dialog from chained setters that only store values in fields; nothing
 * touches a view until the base class calls setupContentView. At that point setupViews picks the
 * stub's layout, and the first lazy view lookup inflates it. The stored values are then bound to
 * the inflated views. Accept and cancel clicks go through this fragment's onClick to the stored
 * listeners, and every such click dismisses the dialog. Setter calls made after setup are never
 * applied, because the fields are read only once there.
 */
package com.valvavan.rennenia.ui.dialogs

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment

import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.rennenia.ui.extensions.applyCompoundDrawables
import com.valvavan.storekeeper.R

import unnamed.ContainerBinding
import unnamed.DialogImageConfig
import unnamed.DrawableTextConfig
import unnamed.ImageBindings
import unnamed.setDrawableRes

/**
 * Implements View.OnClickListener so accept, cancel button and cancel text all share one handler
 * that dispatches by view id.
 */
class NewConfirmationDialog :
    BaseBindingDialogFragment<ContainerBinding>(),
    View.OnClickListener {

    /**
     * Read only in updateVisibility; the close icon stays GONE unless this is set to true.
     */
    private var showCloseIcon = false

    private var iconUrl: String? = null
    /**
     * Takes precedence over iconUrl in bindIcon, but only when it is non-null and non-zero.
     */
    private var iconResId: Int? = null
    private var iconTintResId: Int? = null
    private var titleDrawable: DrawableTextConfig? = null
    /**
     * Zero means no custom layout, so setupViews falls back to one of the two generic layouts.
     */
    private var layoutResId: Int = 0
    private var acceptListener: View.OnClickListener? = null
    private var cancelListener: View.OnClickListener? = null
    private var dismissListener: DialogInterface.OnDismissListener? = null
    private var fullScreen: Boolean = false
    /**
     * The input view starts GONE and only setInputVisibility changes that.
     */
    private var inputVisibility: Int = View.GONE
    private var imageConfig: DialogImageConfig? = null

    private val layoutStub: ViewStub? by lazy { binding.includedLayout.viewStub }
    /**
     * Inflates the stub the first time any view below is read, so setLayoutResource must run
     * before that first read or the stub inflates with its default layout.
     */
    private val inflatedLayout: View? by lazy { layoutStub?.inflate() }
    private val titleConfirmView: TextView? by lazy { inflatedLayout?.findViewById(R.id.textView_title_confirm) }
    private val textView: TextView? by lazy { inflatedLayout?.findViewById(R.id.textView_text) }
    private val cancelTextView: TextView? by lazy { inflatedLayout?.findViewById(R.id.textView_cancel) }
    private val cancelButton: Button? by lazy { inflatedLayout?.findViewById(R.id.button_cancel) }
    private val acceptButton: Button? by lazy { inflatedLayout?.findViewById(R.id.button_accept) }
    private val closeIconView: ImageView? by lazy { inflatedLayout?.findViewById(R.id.imageView_close) }
    private val imageView: ImageView? by lazy { inflatedLayout?.findViewById(R.id.imageView) }
    private val inputView: View? by lazy { inflatedLayout?.findViewById(R.id.editTextInput) }

    private var title: CharSequence = ""
    private var subTitle: CharSequence = ""
    private var acceptText: CharSequence = requireContext().getString(R.string.copy_accept)
    private var cancelText: CharSequence = requireContext().getString(R.string.copy_cancel)
    /**
     * Shared by the cancel text and the cancel button; GONE until a cancel text is set or
     * setButtonVisibility is called.
     */
    private var buttonVisibility: Int = View.GONE
    /**
     * A no-op by default; runs only from the close icon, never from accept or cancel.
     */
    private var onClose: (DialogFragment) -> Unit = { _ -> }

    private fun bindTexts() {
        titleConfirmView?.text = title
        // The compound drawables are applied only when a config was given; otherwise the layout's
        // drawables are left alone.
        titleDrawable?.let { titleConfirmView?.applyCompoundDrawables(it) }
        textView?.text = subTitle
        cancelTextView?.text = cancelText
        cancelButton?.text = cancelText
        acceptButton?.text = acceptText
    }

    private fun bindIcon() {
        imageView?.let { image ->
            when {
                // The resource wins when both sources are set. For example, iconResId 0 with a
                // non-blank URL skips this branch and loads the URL. If neither is set, the image
                // keeps whatever the layout defines.
                iconResId != null && iconResId != 0 -> image.setDrawableRes(iconResId!!)
                iconUrl.isNullOrBlank().not() -> ImageBindings.setImageWithColor(
                    image,
                    iconUrl,
                    null,
                    null,
                    null,
                    false
                )
            }
            // SRC_IN recolours every opaque pixel with the tint, whichever source supplied the
            // image.
            if (iconTintResId != null && iconTintResId != 0) {
                image.setColorFilter(
                    ContextCompat.getColor(requireContext(), iconTintResId!!),
                    PorterDuff.Mode.SRC_IN
                )
            }
            // The configured margins replace the layout's top and bottom margins of the icon.
            imageConfig?.let { config ->
                (image.layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
                    config.iconMarginTop?.let { params.topMargin = image.resources.getDimensionPixelSize(it) }
                    config.marginBottom?.let { params.bottomMargin = image.resources.getDimensionPixelSize(it) }
                    image.layoutParams = params
                }
            }
        }
    }

    private fun setupLinks() {
        textView?.run {
            // Needed for links in the subtitle text to receive taps; the transparent highlight
            // hides the flash when a link is pressed.
            movementMethod = LinkMovementMethod.getInstance()
            setHighlightColor(Color.TRANSPARENT)
        }
    }

    private fun setupViews() {
        // An explicit layout always wins. For example, setLayoutResId(0) with fullScreen true
        // resolves to the fullscreen generic layout.
        layoutStub?.setLayoutResource(
            layoutResId.takeIf { it != 0 }
                ?: when (fullScreen) {
                    true -> R.layout.dialog_generic_confirmation_fullscreeen
                    false -> R.layout.dialog_generic_confirmation
                }
        )
        // Must come right after the layout choice above, because bindTexts is the first view
        // access and triggers the inflation.
        bindTexts()
        setupLinks()
        bindIcon()
        updateVisibility()
        setupListeners()
        adjustFullScreen()
    }

    private fun setupListeners() {
        acceptButton?.setOnClickListener(this)
        cancelTextView?.setOnClickListener(this)
        cancelButton?.setOnClickListener(this)
        // The close icon bypasses onClick, so only onClose and the dismiss listener run here,
        // never the cancel listener.
        closeIconView?.setSingleClickListener {
            onClose(this)
            dismiss()
        }
    }

    private fun adjustFullScreen() {
        if (fullScreen) {
            // Applies only in fullscreen mode, stretching the stub to the parent's height; the
            // frame padding is removed as well.
            layoutStub?.layoutParams?.let {
                it.height = ViewGroup.LayoutParams.MATCH_PARENT
                layoutStub!!.layoutParams = it
            }
            binding.layoutFrame.setPadding(0, 0, 0, 0)
        }
    }

    private fun updateVisibility() {
        titleConfirmView?.let { ImageBindings.setTextOrHide(it, title) }
        textView?.let { ImageBindings.setTextOrHide(it, subTitle) }
        // Both cancel controls share one visibility, so a layout showing either one gets the same
        // state.
        cancelTextView?.visibility = buttonVisibility
        cancelButton?.visibility = buttonVisibility
        inputView?.visibility = inputVisibility

        closeIconView?.visibility = if (showCloseIcon) View.VISIBLE else View.GONE
    }

    /**
     * use this method only if you need to manage an specific drawable. If not use setIconUrl
     * @param drawableRes the comon icon to show for the dialog. Either this or iconUrl can be visible
     * but if both are set will show the iconResId
     */
    fun setIconResId(drawableRes: Int?): NewConfirmationDialog = apply {
        this.iconResId = drawableRes
    }

    /**
     * use this method only if you need to manage an url Image. If not use setIconResId
     * @param urlIcon the comunc icon to show for the dialog. Either this or iconResId can be visible
     * but if both are set will show the iconResId
     */
    fun setIconUrl(urlIcon: String?): NewConfirmationDialog = apply {
        this.iconUrl = urlIcon
    }

    fun setLayoutResId(layoutResId: Int): NewConfirmationDialog = apply {
        this.layoutResId = layoutResId
    }

    fun setAcceptListener(onClickListener: View.OnClickListener): NewConfirmationDialog = apply {
        this.acceptListener = onClickListener
    }

    fun setCancelListener(onClickListener: View.OnClickListener): NewConfirmationDialog = apply {
        this.cancelListener = onClickListener
    }

    fun setOnClose(onClose: (DialogFragment) -> Unit): NewConfirmationDialog = apply {
        this.onClose = onClose
    }

    fun setOnDismissListener(onDismissListener: DialogInterface.OnDismissListener): NewConfirmationDialog = apply {
        this.dismissListener = onDismissListener
    }

    fun setSubTitleRes(subTitle: Int): NewConfirmationDialog = apply {
        // Resolves the string at call time, so this needs a context at that moment, just like the
        // other Res setters.
        this.subTitle = requireContext().getString(subTitle)
    }

    fun setSubTitle(subTitle: CharSequence): NewConfirmationDialog = apply {
        this.subTitle = subTitle
    }

    fun setAcceptTextRes(textButton: Int): NewConfirmationDialog = apply {
        acceptText = requireContext().getString(textButton)
    }

    fun setAcceptButton(
        textButton: Int,
        listener: View.OnClickListener
    ): NewConfirmationDialog = apply {
        // Sets text and listener together; the same as setAcceptTextRes followed by
        // setAcceptListener.
        acceptText = requireContext().getString(textButton)
        acceptListener = listener
    }

    fun setAcceptText(textButton: CharSequence): NewConfirmationDialog = apply {
        acceptText = textButton
    }

    fun setCancelTextRes(text: Int): NewConfirmationDialog = apply {
        cancelText = requireContext().getString(text)
        // Also makes the cancel controls visible. A later setButtonVisibility call can still
        // override this, because the last call wins.
        buttonVisibility = View.VISIBLE
    }

    fun setCancelText(text: CharSequence): NewConfirmationDialog = apply {
        cancelText = text
        buttonVisibility = View.VISIBLE
    }

    fun setTitleRes(title: Int): NewConfirmationDialog = apply {
        this.title = requireContext().getString(title)
    }

    fun setTitle(title: CharSequence): NewConfirmationDialog = apply {
        this.title = title
    }

    fun setTitleDrawable(titleDrawableSimpleTextView: DrawableTextConfig): NewConfirmationDialog = apply {
        titleDrawable = titleDrawableSimpleTextView
    }

    fun setButtonVisibility(visibility: Int): NewConfirmationDialog = apply {
        // Applies to the cancel text and cancel button only; the accept button is not affected.
        buttonVisibility = visibility
    }

    fun setShowCloseIcon(show: Boolean): NewConfirmationDialog = apply {
        showCloseIcon = show
    }

    override fun setupContentView(dialog: Dialog?) {
        // The base class setup runs first, which the binding used by layoutStub relies on.
        super.setupContentView(dialog)
        setupViews()
    }

    override fun configureWindow(dialog: Dialog) {
        // The transparent background lets the layout draw its own card, and the window covers the
        // whole screen, centered horizontally.
        dialog.window?.run {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            attributes = attributes.apply {
                gravity = Gravity.CENTER_HORIZONTAL
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.MATCH_PARENT
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Unknown ids dispatch nothing, but they still fall through to dismiss below.
            R.id.button_accept -> acceptListener?.onClick(v)
            R.id.button_cancel, R.id.textView_cancel -> cancelListener?.onClick(v)
        }
        dismiss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The caller's listener runs before the fragment's own dismiss handling.
        dismissListener?.onDismiss(dialog)
        super.onDismiss(dialog)
    }

    override fun onPause() {
        // The dialog is dismissed on every pause, so it never survives going to the background;
        // allowing state loss keeps this from failing after state is saved.
        dismissAllowingStateLoss()
        super.onPause()
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_new_confirmation
    }

    fun enableCancel(cancel: Boolean): NewConfirmationDialog = apply {
        // When false, back presses and outside touches no longer cancel the dialog; buttons can
        // still dismiss it.
        isCancelable = cancel
    }

    fun setDismissOnTouch(dismissible: Boolean): NewConfirmationDialog = apply {
        backPressEnabled = dismissible
    }

    fun setFullScreen(fullScreen: Boolean): NewConfirmationDialog = apply {
        this.fullScreen = fullScreen
    }

    fun setIconTintResId(iconTintResId: Int?): NewConfirmationDialog = apply {
        this.iconTintResId = iconTintResId
    }

    /** Icon, tint and icon margins in one call. */
    fun setImageConfig(config: DialogImageConfig): NewConfirmationDialog = apply {
        // Overwrites any earlier icon and tint, including with null when the config leaves them
        // unset.
        iconResId = config.icon
        iconTintResId = config.iconTint
        imageConfig = config
    }

    /**
     * Alias for setSubTitle.
     */
    fun setDescription(description: CharSequence): NewConfirmationDialog = setSubTitle(description)

    fun setPositiveText(textButton: Int): NewConfirmationDialog = setAcceptTextRes(textButton)

    fun setNegativeText(text: Int): NewConfirmationDialog = setCancelTextRes(text)

    /**
     * Wraps the lambda in a View.OnClickListener, so it replaces any listener set earlier through
     * setAcceptListener or setAcceptButton.
     */
    fun setOnPositiveClick(onClick: () -> Unit): NewConfirmationDialog =
        setAcceptListener(View.OnClickListener { onClick() })

    /** Shows or hides the layout's text input (GONE unless set). */
    fun setInputVisibility(visibility: Int): NewConfirmationDialog = apply {
        // Expects a View visibility constant such as VISIBLE or GONE.
        inputVisibility = visibility
    }
}
