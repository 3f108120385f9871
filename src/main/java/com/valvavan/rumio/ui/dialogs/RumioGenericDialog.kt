/*
 * Shows a full-screen dialog with a title, subtitle, icon, button text and optional click action,
 * all set through chained setters before it is shown. bindViews copies these fields into the
 * inflated binding. The three texts are saved to and restored from the instance-state bundle, but
 * the listener and icon are not, so after recreation they fall back to null and the default icon.
 * The dialog dismisses itself whenever it pauses. Its dismiss is skipped when it has no activity
 * or the activity is finishing.
 */
package com.valvavan.rumio.ui.dialogs

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.valvavan.rumio.ui.extensions.setSingleClickListener
import unnamed.BaseBindingDialog
import unnamed.DialogGenericBinding
import unnamed.DrawableResourceIds

class RumioGenericDialog : BaseBindingDialog<DialogGenericBinding>() {

    private var title: CharSequence = ""
    private var subtitle: CharSequence = ""
    private var buttonText: CharSequence = ""
    private var clickListener: View.OnClickListener? = null
    /**
     * Default icon, used unless setIconRes replaces it.
     */
    private var iconRes: Int = DrawableResourceIds.dialogIcon


    companion object {
        private const val RUMIO_GENERIC_DIALOG_TITLE_TEXT = "RUMIO_GENERIC_DIALOG_TITLE_TEXT"
        private const val RUMIO_GENERIC_DIALOG_SUBTITLE_TEXT = "RUMIO_GENERIC_DIALOG_SUBTITLE_TEXT"
        private const val RUMIO_GENERIC_DIALOG_BUTTON_TEXT = "RUMIO_GENERIC_DIALOG_BUTTON_TEXT"
    }


    // region Lifecycle methods

    override fun onPause() {
        // Closing on pause means the dialog does not stay open after the screen leaves the
        // foreground.
        dismissAllowingStateLoss()
        super.onPause()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores only the keys written by onSaveInstanceState; fields set before the first show
        // are used when there is no bundle.
        savedInstanceState?.run {
            title = "${getString(RUMIO_GENERIC_DIALOG_TITLE_TEXT)}"
            subtitle = "${getString(RUMIO_GENERIC_DIALOG_SUBTITLE_TEXT)}"
            buttonText = "${getString(RUMIO_GENERIC_DIALOG_BUTTON_TEXT)}"
        }
        // Inflated with no parent; the window settings come from configureWindow.
        initBinding(DialogGenericBinding.inflate(this.requireActivity().layoutInflater, null, false))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // toString drops any spans, so styled text comes back as plain text after recreation.
        outState.putString(
            RUMIO_GENERIC_DIALOG_TITLE_TEXT,
            title.toString()
        )
        outState.putString(
            RUMIO_GENERIC_DIALOG_SUBTITLE_TEXT,
            subtitle.toString()
        )
        outState.putString(
            RUMIO_GENERIC_DIALOG_BUTTON_TEXT,
            buttonText.toString()
        )
        super.onSaveInstanceState(outState)
    }


    // endregion


    override fun configureWindow(dialog: Dialog) {
        // A transparent window background with MATCH_PARENT size lets the layout itself draw the
        // visible card over the whole screen.
        dialog.window?.run {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            attributes = attributes.apply {
                gravity = Gravity.CENTER_HORIZONTAL
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.MATCH_PARENT
            }
        }
    }


    override fun bindViews() {
        super.bindViews()
        // Reads the fields at bind time, so setters must be called before the dialog is shown to
        // take effect.
        requireBinding().textViewTitle.text = title
        requireBinding().textViewSubtitle.text = subtitle
        requireBinding().buttonDialogConfirmation.text = buttonText
        requireBinding().imageViewIcon.run {
            setImageDrawable(ContextCompat.getDrawable(context, iconRes))
        }
        requireBinding().buttonDialogConfirmation.setSingleClickListener {
            // The listener runs first, then the dialog closes; with no listener the button only
            // dismisses.
            clickListener?.onClick(it)
            dismiss()
        }
    }

    fun setTitle(text: CharSequence): RumioGenericDialog {
        this.title = text
        return this
    }

    fun setSubtitle(text: CharSequence): RumioGenericDialog {
        this.subtitle = text
        return this
    }

    fun setButtonText(dialogButtonText: CharSequence): RumioGenericDialog {
        this.buttonText = dialogButtonText
        return this
    }

    fun setClickListener(onClickListener: View.OnClickListener): RumioGenericDialog {
        this.clickListener = onClickListener
        return this
    }

    fun setIconRes(@DrawableRes icon: Int): RumioGenericDialog {
        this.iconRes = icon
        return this
    }


    override fun dismiss() {
        // Skips the dismissal when the host activity is gone or finishing.
        if (activity != null && activity?.isFinishing != true) {
            super.dismiss()
        }
    }


}
