/*
 * Shows a full-screen white dialog whose one text view holds a styled three-part message, with a
 * close button that dismisses it. The base class calls setupContentView, which fills the text
 * through showReturnMessage, and configureWindow, which sizes the window. The dialog is dismissed
 * by the close button or when the fragment pauses. Either way, onDismiss runs the base handling
 * first and then any listener given through setOnDismissListener.
 */
package unnamed

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.valvavan.rennenia.ui.dialogs.BaseBindingDialogFragment
import com.valvavan.storekeeper.R

/**
 * Full-screen dialog that shows the return-to-store message. When a dismiss listener is set,
 * dismissing goes to that listener as well as the base class.
 */
class DeliverOrderToStoreDialog : BaseBindingDialogFragment<DialogDeliverOrderToStoreBinding>() {
    /**
     * Optional callback set through setOnDismissListener; while null, onDismiss only runs the base
     * handling.
     */
    private var dismissListener: DialogInterface.OnDismissListener? = null

    override fun getLayoutId(): Int = R.layout.dialog_deliver_order_to_store

    override fun setupContentView(dialog: Dialog) {
        super.setupContentView(dialog)
        showReturnMessage()
    }

    override fun configureWindow(dialog: Dialog) {
        // If the window is null, nothing is styled; otherwise the window turns white and fills the
        // screen in both directions.
        dialog.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.WHITE))
            attributes = attributes.apply {
                gravity = Gravity.CENTER_HORIZONTAL
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.MATCH_PARENT
            }
        }
    }

    /**
     * Returns this so the call can be chained. Once set, onDismiss calls this listener after
     * super.onDismiss.
     */
    fun setOnDismissListener(onDismissListener: DialogInterface.OnDismissListener): DeliverOrderToStoreDialog {
        this.dismissListener = onDismissListener
        return this
    }

    /**
     * Builds the message by appending each part to one builder and recording the builder's length
     * just before appending, so each span covers exactly its own part. The title uses the font_h3
     * size and the other two parts use font_body; all three are black.
     */
    fun showReturnMessage() {
        binding.closeButton.setOnClickListener {
            onCloseClick(it)
        }

        val returnDelayDetails: TextView = binding.messageText
        val spannable: SpannableStringBuilder = SpannableStringBuilder()

        // The title and the add-money text are bold
        val boldSpan = StyleSpan(Typeface.BOLD)
        // Read from the still-empty builder, so this is 0. The bold span is set only after the
        // add-money part, so it ends before the debt part.
        val boldStart = spannable.length

        val titleSizeSpan = AbsoluteSizeSpan(requireContext().resources.getDimensionPixelSize(R.dimen.font_h3))
        val titleSizeStart = spannable.length
        val titleColorSpan = ForegroundColorSpan(requireContext().getColor(R.color.black))
        val titleColorStart = spannable.length
        spannable.appendLine(requireContext().getString(R.string.return_order_to_store))
        spannable.setSpan(titleColorSpan, titleColorStart, spannable.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        spannable.setSpan(titleSizeSpan, titleSizeStart, spannable.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        val addMoneySizeSpan = AbsoluteSizeSpan(requireContext().resources.getDimensionPixelSize(R.dimen.font_body))
        val addMoneySizeStart = spannable.length
        val addMoneyColorSpan = ForegroundColorSpan(requireContext().getColor(R.color.black))
        val addMoneyColorStart = spannable.length
        spannable.appendLine(requireContext().getString(R.string.return_order_add_money))
        // The blank line is appended before the spans are set, so it falls inside the add-money
        // and bold ranges and separates that part from the debt text.
        spannable.appendLine()
        spannable.setSpan(addMoneyColorSpan, addMoneyColorStart, spannable.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        spannable.setSpan(addMoneySizeSpan, addMoneySizeStart, spannable.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        // Text appended at a span's exclusive end is not covered by it, so the debt text added
        // next is not bold.
        spannable.setSpan(boldSpan, boldStart, spannable.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        val debtColorSpan = ForegroundColorSpan(requireContext().getColor(R.color.black))
        val debtColorStart = spannable.length
        val debtSizeSpan = AbsoluteSizeSpan(requireContext().resources.getDimensionPixelSize(R.dimen.font_body))
        val debtSizeStart = spannable.length
        spannable.appendLine(requireContext().getString(R.string.return_order_debt_placed))
        spannable.setSpan(debtSizeSpan, debtSizeStart, spannable.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        spannable.setSpan(debtColorSpan, debtColorStart, spannable.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        returnDelayDetails.text = spannable
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    /**
     * With a listener set, the base dismiss runs and then the listener.
     */
    override fun onDismiss(dialog: DialogInterface) {
        // Without a listener, only super.onDismiss runs.
        if (dismissListener != null) {
            super.onDismiss(dialog)
            dismissListener!!.onDismiss(dialog)
        } else {
            super.onDismiss(dialog)
        }
    }

    /**
     * The dialog is closed whenever the fragment pauses, through the same dismiss call the close
     * button uses.
     */
    override fun onPause() {
        super.onPause()
        dismiss()
    }
}
