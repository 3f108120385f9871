/*
 * Shows a bottom-sheet confirmation whose content is set through setters before the dialog is
 * created, then built once in onCreate. setupViews inflates a content layout into a stub, finds
 * its optional views by id, fills them from the stored fields, and then wires listeners, the timed
 * dismissal, alignment and the icon. Every view reference is nullable, so a custom layout may
 * leave any of them out and the matching step does nothing. Accept and cancel clicks both end in
 * dismiss(). A SupervisorJob on the main dispatcher backs the auto-dismiss coroutine and is
 * cancelled on dismiss or pause.
 */
package com.valvavan.rennenia.ui.dialogs

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.rennenia.ui.extensions.ViewExtensions
import com.valvavan.storekeeper.R
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.valvavan.rennenia.databinding.BottomDialogConfirmationBinding
import unnamed.DrawableTextConfig
import unnamed.HtmlUtils
import unnamed.setTextOrHide

@Suppress("TooManyFunctions")
class BottomConfirmationDialog : BaseBindingBottomSheet<BottomDialogConfirmationBinding>(), View.OnClickListener, CoroutineScope {

    private var dismissListener: DialogInterface.OnDismissListener? = null

    private var centerText: Boolean = false

    /**
     * Milliseconds passed to delay() in scheduleDismiss; 0 turns auto-dismiss off.
     */
    private var dismissDelay: Long = 0L

    private var showClose = false

    private var htmlText = false

    /**
     * A dimension resource id, not pixels: applyLayout resolves it with getDimensionPixelSize.
     */
    private var containerHeight: Int? = null

    private var contentView: View? = null

    private var titleView: TextView? = null

    private var messageView: TextView? = null

    private var cancelTextView: TextView? = null

    private var acceptButton: Button? = null

    private var cancelButton: Button? = null

    private var closeImage: ImageView? = null

    private var container: ConstraintLayout? = null

    private var iconView: ImageView? = null

    private var iconRes: Int? = null

    private var titleRes: Int? = null

    private var title: CharSequence = ""

    private var titleDrawable: DrawableTextConfig? = null

    private var subTitleRes: Int? = null

    private var subTitle: CharSequence = ""

    /**
     * Used only when acceptText is null or blank, so an explicit acceptText always wins.
     */
    private var acceptTextRes: Int = R.string.copy_accept

    private var cancelTextRes: Int = R.string.copy_cancel

    private var acceptText: CharSequence? = null

    private var cancelText: CharSequence? = null

    /**
     * GONE by default, which keeps the cancel text and cancel button hidden unless a cancel text
     * or an explicit visibility is set.
     */
    private var buttonsVisibility = View.GONE

    /**
     * 0 means no custom layout, so setupViews falls back to the generic confirmation layout.
     */
    private var layoutRes = 0

    @Suppress("PrivatePropertyName")
    private val job: CompletableJob = SupervisorJob()

    private var acceptListener: View.OnClickListener? = null

    private var cancelListener: View.OnClickListener? = null

    /**
     * True by default, so the dialog closes whenever its host pauses.
     */
    private var dismissOnPause = true

    fun setHtmlText(value: Boolean) {
        htmlText = value
    }

    fun setCenterText(value: Boolean) {
        centerText = value
    }

    /**
     * Forwards to the base sheet's setDismissable and returns this for chaining.
     */
    fun setExpandable(value: Boolean): BottomConfirmationDialog {
        setDismissable(value)
        return this
    }

    fun getDismissDelay(): Long = dismissDelay

    fun setDismissDelay(value: Long) {
        this.dismissDelay = value
    }

    fun setIconRes(value: Int?) {
        this.iconRes = value
    }

    fun setAcceptTextRes(@StringRes value: Int): BottomConfirmationDialog {
        this.acceptTextRes = value
        return this
    }

    fun setLayoutRes(@LayoutRes value: Int): BottomConfirmationDialog {
        this.layoutRes = value
        return this
    }

    fun setContainerHeight(value: Int?) {
        this.containerHeight = value
    }

    fun setAcceptText(value: CharSequence): BottomConfirmationDialog {
        this.acceptText = value
        return this
    }

    /**
     * This also makes the cancel views visible, so an earlier setButtonsVisibility(View.GONE) is
     * undone; whichever call comes last wins.
     */
    fun setCancelTextRes(@StringRes value: Int): BottomConfirmationDialog {
        this.cancelTextRes = value
        this.buttonsVisibility = View.VISIBLE
        return this
    }

    fun setCancelText(value: CharSequence): BottomConfirmationDialog {
        this.cancelText = value
        this.buttonsVisibility = View.VISIBLE
        return this
    }

    fun setAcceptListener(clickListener: View.OnClickListener): BottomConfirmationDialog {
        this.acceptListener = clickListener
        return this
    }

    fun setCancelListener(clickListener: View.OnClickListener): BottomConfirmationDialog {
        this.cancelListener = clickListener
        return this
    }

    fun setDismissListener(listener: DialogInterface.OnDismissListener): BottomConfirmationDialog {
        this.dismissListener = listener
        return this
    }

    fun setShowClose(value: Boolean) {
        this.showClose = value
    }

    fun setSubTitleRes(@StringRes stringId: Int): BottomConfirmationDialog {
        this.subTitleRes = stringId
        return this
    }

    fun setSubTitle(value: CharSequence): BottomConfirmationDialog {
        this.subTitle = value
        return this
    }

    fun setTitleRes(@StringRes titleRes: Int): BottomConfirmationDialog {
        this.titleRes = titleRes
        return this
    }

    fun setDialogTitle(title: CharSequence): BottomConfirmationDialog {
        this.title = title
        return this
    }

    fun setTitleDrawable(titleDrawableSimpleTextView: DrawableTextConfig): BottomConfirmationDialog {
        this.titleDrawable = titleDrawableSimpleTextView
        return this
    }

    fun setButtonsVisibility(visibility: Int): BottomConfirmationDialog {
        this.buttonsVisibility = visibility
        return this
    }

    /**
     * Coroutines started through launch run on the main thread under job, so cancelling job stops
     * every pending one.
     */
    override val coroutineContext: CoroutineContext get() = Dispatchers.Main.plus(job)

    /**
     * Only the three cancel or close ids call cancelListener. Any view routed here still
     * dismisses, and the listener runs before dismiss().
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.button_cancel,
            R.id.imageView_close,
            R.id.textView_cancel -> cancelListener?.onClick(v)
        }
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The views are built here, so the setters only take effect if they are called before the
        // dialog is created.
        setupViews()
    }

    private fun setupViews() {
        // If the proxy holds no stub, contentView stays null and every later step finds no views
        // and does nothing.
        val viewStub = binding.contentStub.viewStub?.also { stub ->
            stub.layoutResource = if (layoutRes == 0) R.layout.dialog_generic_bottom_confirmation else layoutRes
        }
        contentView = viewStub?.inflate()
        findViews()
        // Must come after findViews, which sets the view fields it writes to, and before
        // applyLayout, which reads the text it sets.
        populateViews()
        enableLinks()
        applyLayout()
        setupListeners()
        scheduleDismiss()
        applyAlignment()
        applyIcon()
    }

    private fun scheduleDismiss() {
        // For example, setDismissDelay(3000) closes the sheet three seconds after creation, unless
        // job was already cancelled by a dismiss or pause. dismissAllowingStateLoss lets the call
        // work even after state has been saved.
        if (this.dismissDelay != 0L) {
            launch(Dispatchers.Main) {
                delay(getDismissDelay())
                dismissAllowingStateLoss()
            }
        }
    }

    private fun setupListeners() {
        // The single-click guard stops double taps from firing acceptListener twice. The dialog
        // dismisses even when no listener is set, first, so that a dialog of this class that the
        // listener posts next is shown.
        acceptButton?.setSingleClickListener {
            dismiss()
            acceptListener?.onClick(it)
        }

        cancelTextView?.setOnClickListener(this)
        closeImage?.setOnClickListener(this)
        cancelButton?.setOnClickListener(this)
    }

    private fun applyLayout() {
        // Each view gets back the text populateViews just set, so setTextOrHide can decide on the
        // final value.
        titleView?.setTextOrHide(titleView?.text)
        messageView?.setTextOrHide(messageView?.text)
        cancelTextView?.visibility = buttonsVisibility
        cancelButton?.visibility = buttonsVisibility
        closeImage?.visibility = if (showClose) View.VISIBLE else View.GONE
        // The new params have MATCH_PARENT width and carry no constraints, so any constraints the
        // container had in the layout are replaced.
        containerHeight?.let { height ->
            container?.layoutParams = ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                requireContext().resources.getDimensionPixelSize(height)
            )
        }
    }

    /**
     * LinkMovementMethod makes link spans in the message, such as those from HTML subtitles,
     * clickable. A transparent highlight hides the tint shown while a link is pressed.
     */
    private fun enableLinks() {
        messageView?.apply {
            movementMethod = LinkMovementMethod.getInstance()
            highlightColor = Color.TRANSPARENT
        }
    }

    private fun findViews() {
        titleView = contentView?.findViewById(R.id.textView_title_confirm)
        messageView = contentView?.findViewById(R.id.textView_text)
        cancelTextView = contentView?.findViewById(R.id.textView_cancel)
        acceptButton = contentView?.findViewById(R.id.button_accept)
        cancelButton = contentView?.findViewById(R.id.button_cancel)
        closeImage = contentView?.findViewById(R.id.imageView_close)
        container = contentView?.findViewById(R.id.layout_container)
        iconView = contentView?.findViewById(R.id.imageView_icon)
    }

    private fun populateViews() {
        // A title resource takes precedence over a CharSequence title.
        titleView?.text = titleRes?.let { requireContext().getString(it) } ?: title
        titleDrawable?.let { drawable -> titleView?.let { ViewExtensions.applyCompoundDrawables(it, drawable) } }
        // HTML parsing applies only to the subTitleRes path; a subTitle set as CharSequence is
        // shown as given.
        messageView?.text = subTitleRes?.let {
            requireContext().getString(it).run { if (htmlText) HtmlUtils.toSpanned(this) else this }
        } ?: subTitle
        // A blank override falls back to the resource; for example, cancelText " " shows
        // cancelTextRes. The cancel text view and the cancel button get the same text.
        cancelTextView?.text = if (cancelText.isNullOrBlank()) requireContext().getText(cancelTextRes) else cancelText
        acceptButton?.text = if (acceptText.isNullOrBlank()) requireContext().getText(acceptTextRes) else acceptText
        cancelButton?.text = if (cancelText.isNullOrBlank()) requireContext().getText(cancelTextRes) else cancelText
    }

    private fun applyIcon() {
        iconRes?.let { iconView?.setImageResource(it) }
    }

    /**
     * Only the message is centred. The else branch yields Unit so the if can be used as an
     * expression body.
     */
    private fun applyAlignment() = if (centerText) {
        messageView?.textAlignment = View.TEXT_ALIGNMENT_CENTER
    } else {
        Unit
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The external listener runs before the base class handles the dismissal. Cancelling job
        // afterwards stops a pending auto-dismiss.
        dismissListener?.onDismiss(dialog)
        super.onDismiss(dialog)
        job.cancel()
    }

    override fun onPause() {
        if (dismissOnPause) {
            // State loss is allowed because pause can come at a point where a normal dismiss could
            // fail. The job is cancelled only when the dialog itself is dismissed here.
            this.dismissAllowingStateLoss()
            job.cancel()
        }
        super.onPause()
    }

    fun setCancelableFlag(value: Boolean): BottomConfirmationDialog {
        this.setCancelable(value)
        return this
    }

    fun setDismissOnPause(value: Boolean) {
        dismissOnPause = value
    }

    @LayoutRes
    override fun getLayoutRes() = R.layout.bottom_dialog_confirmation
}
