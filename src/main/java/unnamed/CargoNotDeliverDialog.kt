/*
 * Bottom sheet that asks the user to confirm the order cannot be delivered. It shows a styled
 * two-part message with close, dismiss and confirm buttons. newInstance stores a listener that
 * runs the caller's callback and then dismisses. setupListeners is called from onCreate, reaches
 * the views through the binding, wires the buttons and builds the message.
 */
package unnamed

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.valvavan.rennenia.databinding.DialogCargoNotDeliverBinding
import com.valvavan.storekeeper.R

class CargoNotDeliverDialog : BottomSheetDialogFragment() {

    companion object {
        fun newInstance(onConfirmClick: NoArgFunction<Unit>): CargoNotDeliverDialog {
            return CargoNotDeliverDialog().apply {
                // The callback lives only in this listener field. It runs before dismiss, so the
                // caller's action happens while the dialog is still shown.
                this.onConfirmClickListener =
                    View.OnClickListener {
                        onConfirmClick.invoke()
                        dismiss()
                    }
            }
        }
    }

    private val binding: DialogCargoNotDeliverBinding by fragmentViewBinding(R.layout.dialog_cargo_not_deliver)
    private var onConfirmClickListener: View.OnClickListener? = null

    private fun setupMessageText() {
        with(binding.messageText) {
            text = SpannableStringBuilder().apply {
                val colorSpan = ForegroundColorSpan(ContextCompat.getColor(context, R.color.black))
                // Taken while the builder is empty, so the black colour span covers the title,
                // blank line and subtitle.
                val colorStart = length
                val smallSize = AbsoluteSizeSpan(context.resources.getDimensionPixelSize(R.dimen.font_h2))
                val boldStyleSpan = StyleSpan(Typeface.BOLD)
                var start = length
                append(context.getString(R.string.confirm_cannot_deliver_order))
                append('\n')
                // The title and its trailing newline become bold at the font_h2 size.
                setSpan(boldStyleSpan, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                setSpan(smallSize, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                start = length
                val smallBodySize = AbsoluteSizeSpan(
                    context.resources.getDimensionPixelSize(R.dimen.font_body)
                )
                // This newline falls after start was reset, so the blank line between title and
                // subtitle takes the body size.
                append('\n')
                append(context.getString(R.string.cannot_deliver_order_subtitle))
                setSpan(smallBodySize, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                setSpan(colorSpan, colorStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        }
    }

    private fun setupListeners() {
        with(binding) {
            closeButton.setOnClickListener {
                dismiss()
            }
            dismissButton.setOnClickListener {
                dismiss()
            }
            // Without newInstance the listener is null, which leaves the confirm button with no
            // click handler.
            confirmButton.setOnClickListener(onConfirmClickListener)
            setupMessageText()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupListeners()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Returns the binding's root instead of inflating with the given inflater.
        return binding.root
    }

    override fun getTheme() = R.style.BottomSheetDialogTheme
}
