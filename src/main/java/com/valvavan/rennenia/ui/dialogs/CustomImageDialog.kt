/*
 * Shows a dialog fragment with an image, a title, a subtitle, body text and two actions. Its
 * chained setters only store values in fields. When the base class calls setupContentView,
 * bindViews picks the stub's layout, inflates it once through the lazy view lookups, and copies
 * texts, the image and click handlers into it. Every lookup goes through the one inflation, so the
 * layout resource must be set before any lookup is first read. Clicks, back presses and pausing
 * all end the dialog, after any matching listener has run.
 */
package com.valvavan.rennenia.ui.dialogs

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Typeface
import android.view.View
import android.view.ViewStub
import android.view.Window
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.valvavan.storekeeper.R
import unnamed.DialogCustomImageBinding
import unnamed.ImageBindings

class CustomImageDialog : BaseBindingDialogFragment<DialogCustomImageBinding>(), View.OnClickListener {

    //region Properties
    private var bitmap: Bitmap? = null
    /**
     * A blank URL makes bindImage fall through to the bitmap or resource id.
     */
    private var imageUrl: String = ""
    private var imageResId: Int? = null
    private var titleText: CharSequence = ""
    /**
     * Applied only to the cancel text view, so by default the secondary action is hidden.
     */
    private var textVisibility: Int = View.GONE
    private var subTitleText: CharSequence = ""
    private var bodyText: CharSequence = ""
    private var primaryText: CharSequence = ""
    /**
     * Label used only when primaryText is empty; withPrimaryText changes this value.
     */
    private var primaryTextResId = R.string.copy_understood
    private var secondaryText: CharSequence = ""
    private var placeholderRes = 0
    private var closeCallback: (() -> Unit)? = null

    /**
     * -1 means unset; any other value overrides titleText in bindTitle.
     */
    private var titleResId = -1
    private var subTitleResId = -1
    private var titleStyle: Int = Typeface.NORMAL
    /**
     * Null keeps the maxLines given by the layout.
     */
    private var titleLines: Int? = null
    private var circleImage = false
    private var layoutResId = 0
    //endregion

    //region Views & Callbacks
    private var dismissListener: DialogInterface.OnDismissListener? = null
    private var primaryClickListener: View.OnClickListener? = null
    private var secondaryClickListener: View.OnClickListener? = null

    private val viewStub: Lazy<ViewStub?> = lazy { binding.stub.viewStub }
    /**
     * ViewStub.inflate may run only once, and the lazy wrapper ensures this. bindViews sets
     * layoutResource before the first read, so the chosen layout is the one inflated.
     */
    private val inflatedView: Lazy<View?> = lazy { viewStub.value?.inflate() }
    private val titleView: Lazy<TextView?> = lazy { inflatedView.value?.findViewById(R.id.textView_title) }
    private val bodyTextView: Lazy<TextView?> = lazy { inflatedView.value?.findViewById(R.id.textView_text) }
    private val subTitleView: Lazy<TextView?> = lazy { inflatedView.value?.findViewById(R.id.textView_subTitle) }

    private val imageView: Lazy<AppCompatImageView?> = lazy { inflatedView.value?.findViewById(R.id.imageView_main_image) }
    private val closeImageView: Lazy<AppCompatImageView?> = lazy { inflatedView.value?.findViewById(R.id.imageView_close) }

    private val primaryButton: Lazy<Button?> = lazy { inflatedView.value?.findViewById(R.id.button_primary) }
    private val secondaryView: Lazy<TextView?> = lazy { inflatedView.value?.findViewById(R.id.textView_cancel) }
    //endregion

    //region -- Fun Bind data to the view
    private fun bindViews() {
        // 0 means no custom layout was set, so the generic one is used
        viewStub.value?.layoutResource = if (layoutResId == 0) R.layout.dialog_generic_image else layoutResId
        bindTexts()
        applyTextVisibility()
        bindImage()
        bindClickListeners()
    }

    /**
     * Reached only from the back key. The callback runs even when the dialog is not cancelable,
     * but it closes only if it is.
     */
    private fun handleClose() {
        closeCallback?.invoke()
        if (isCancelable) {
            dismiss()
        }
    }


    private fun applyTextVisibility() {
        secondaryView.value?.visibility = textVisibility
    }

    private fun bindClickListeners() {
        closeImageView.value?.setOnClickListener(this)
        primaryButton.value?.setOnClickListener(this)
        secondaryView.value?.setOnClickListener(this)
    }

    /**
     * The image source is chosen in order: URL, then bitmap, then resource id. With an empty URL
     * and a bitmap set, the bitmap is shown. With none of these, the view is hidden.
     */
    private fun bindImage() {
        imageView.value?.apply {
            visibility = View.VISIBLE
            when {
                imageUrl.isNotBlank() -> {
                    if (circleImage)  ImageBindings.loadImageFull(this, imageUrl, null, null)
                    else ImageBindings.loadImageObservable(this, imageUrl, placeholderRes, null)
                }
                bitmap != null -> ImageBindings.setBitmap(this,bitmap!!)
                imageResId != null -> setImageResource(imageResId!!)
                else -> visibility = View.GONE
            }
        }
    }

    private fun bindTexts() {
        bindTitle()
        bindSubTitle()
        bodyTextView.value?.text = bodyText
        // An empty primaryText with the default resource shows the copy_understood string.
        primaryButton.value?.text = primaryText.ifEmpty { binding.root.context.getString(primaryTextResId) }
        secondaryView.value?.text = secondaryText.ifEmpty { binding.root.context.getString(R.string.copy_cancel) }
    }

    private fun bindSubTitle() {
        subTitleView.value?.apply {
            text = if (subTitleResId != -1) binding.root.context.getString(subTitleResId)
            else subTitleText
        }
    }

    private fun bindTitle() {
        titleView.value?.apply {
            text = if (titleResId != -1) binding.root.context.getString(titleResId)
            else titleText
            // Keeps the current typeface family and applies the style, for example Typeface.BOLD.
            setTypeface(typeface, titleStyle)
            titleLines?.let { maxLines = it }
        }

    }

    //endregion

    //region -- DialogFragment implementation
    override fun getLayoutId(): Int = R.layout.dialog_custom_image
    override fun createDialog(): Dialog {
        // The anonymous subclass sends back presses to handleClose. Touching outside still cancels
        // through Dialog's own path and skips closeCallback.
        return object : Dialog(requireActivity()) {
            override fun onBackPressed() {
                handleClose()
            }
        }.apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setCanceledOnTouchOutside(true)
        }
    }
    override fun setupContentView(dialog: Dialog) {
        // bindViews reads binding, so it runs after the base setup.
        super.setupContentView(dialog)
        bindViews()
    }
    //endregion

    //region -- Click Listener
    override fun onClick(v: View) {
        when (v.id) {
            R.id.button_primary -> {
                primaryClickListener?.onClick(v)
            }
            R.id.textView_cancel -> {
                secondaryClickListener?.onClick(v)
            }
        }
        // Every click closes the dialog, including the close icon, which has no listener branch.
        dismiss()
    }
    //endregion

    //region -- Listeners
    override fun onDismiss(dialog: DialogInterface) {
        // The caller's listener runs before the base class handles the dismissal.
        dismissListener?.onDismiss(dialog)
        super.onDismiss(dialog)
    }
    //endregion

    override fun onPause() {
        super.onPause()
        // The dialog never survives a pause, for example when the app is backgrounded.
        dismiss()
    }

    /**
     * Passing 0 selects dialog_generic_image. This only takes effect if called before the dialog
     * is shown.
     */
    fun withLayoutResId(resId: Int) = apply { layoutResId = resId }

    fun withTextVisibility(visibility: Int) = apply { textVisibility = visibility }

    /**
     * A circle image loads via loadImageFull without a placeholder, so placeholderRes is ignored.
     */
    fun withImageUrl(imgUrl: String, isCircle : Boolean = false) = apply {
        imageUrl = imgUrl
        circleImage = isCircle
    }

    fun withImageResId(imgRes: Int?) = apply { imageResId = imgRes }

    fun withTitle(title: CharSequence) = apply { titleText = title }

    fun withSubTitle(subTitle: CharSequence) = apply { subTitleText = subTitle }

    fun withTitleResId(stringRes: Int) = apply { titleResId = stringRes }

    fun withPlaceholderRes(placeholder: Int) = apply { placeholderRes = placeholder }

    fun withTitleStyle(style: Int) = apply { titleStyle = style }

    fun withTitleLines(lines: Int) = apply { titleLines = lines }

    /**
     * A non-chaining form of withLayoutResId, with the same timing rule.
     */
    fun setLayoutResId(i: Int) {
        this.layoutResId = i
    }

    fun setImageResId(imageResId: Int?) {
        this.imageResId = imageResId
    }

    /**
     * Same effect as withTitleResId, but it returns nothing.
     */
    fun setTitleResId(title: Int) {
        this.titleResId = title
    }

    fun withPrimaryText(res : Int) = apply { primaryTextResId = res }

    fun withPrimaryClickListener(primaryClickListener: View.OnClickListener) =
        apply { this.primaryClickListener = primaryClickListener }

    fun withDismissListener(dismissListener: DialogInterface.OnDismissListener) =
        apply { this.dismissListener = dismissListener }
}
