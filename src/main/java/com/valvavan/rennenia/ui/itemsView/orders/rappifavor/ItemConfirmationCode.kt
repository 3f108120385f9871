/*
 * Shows a confirmation code item as either a validated message or a PIN entry, with an instruction
 * containing a bold highlighted phrase and an error label. A PinView listener reports completed
 * codes to the item's checkoutListener for validation. It also clears the error state when the PIN
 * view resets it. updatePinState reads the listener's error flag to mark the PIN and show the
 * error text. The class is not a View itself, and view returns the inflated root with fresh layout
 * params and margins on each access.
 */
package com.valvavan.rennenia.ui.itemsView.orders.rappifavor

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.rennenia.ui.views.PinView
import com.valvavan.storekeeper.R
import unnamed.ConfirmationCodeItem
import unnamed.ViewConfirmationCodeItemBinding
import unnamed.booleanOrFalse

class ItemConfirmationCode(private val context: Context) : GenericItemView<ConfirmationCodeItem> {

    private lateinit var itemConfirmationCodeData: ConfirmationCodeItem
    /**
     * Inflated without a parent, so the root's layout params come only from the view getter.
     */
    private val binding: ViewConfirmationCodeItemBinding by lazy {
        DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.view_confirmation_code_item,
                null,
                true
        )
    }

    private val pinViewListener = object : PinView.PinViewListener {
        override fun onErrorReset() {
            itemConfirmationCodeData.checkoutListener?.setPinError("cargo_pin_view", false)
            binding.pinViewConfirmationCode.setError(false)
            binding.textViewErrorCode.visibility = View.GONE
        }

        override fun onCodeChanged(text: String, isCompleted: Boolean) {
            if (isCompleted) {
                // This line is reached only when isCompleted is true, so the full text is stored
                // before validateCode checks it under the same key used for the error flag.
                itemConfirmationCodeData.checkoutListener?.setConfirmationCode(if (isCompleted) text else "")
                itemConfirmationCodeData.checkoutListener?.validateCode(text, "cargo_pin_view")
            }
        }
    }

    private fun updatePinState() {
        val checkoutAvailable = itemConfirmationCodeData.checkoutListener?.hasPinError("cargo_pin_view")
        // The PIN is only switched into error here, and clearing it is left to onErrorReset.
        if (checkoutAvailable.booleanOrFalse()) {
            binding.pinViewConfirmationCode.setError(true)
        }
        binding.textViewErrorCode.visibility = if (checkoutAvailable.booleanOrFalse()) View.VISIBLE else View.GONE
    }

    override fun bind(item: ConfirmationCodeItem) {
        this.itemConfirmationCodeData = item
        val useCargoPin = item.isCodeValidated
        binding.textViewCodeValidated.visibility = if (useCargoPin) View.VISIBLE else View.GONE
        binding.pinViewConfirmationCode.visibility = if (!useCargoPin) View.VISIBLE else View.GONE
        // Cleared before the new code is set, so a reused view does not keep the previous item's
        // digits.
        binding.pinViewConfirmationCode.clear()
        binding.pinViewConfirmationCode.setListener(pinViewListener)
        binding.pinViewConfirmationCode.setCode(item.code)

        binding.textViewCodeInstruction.setText(SpannableStringBuilder()
                .append(context.getString(R.string.valvavan_cargo_code_instruction1))
                .apply {
                    val textStyle = StyleSpan(Typeface.BOLD)
                    // start is the builder length before the highlight is added. For example, a
                    // 20-character first part with highlight "ABC" appends " ABC " and bolds
                    // indices 20 to 25, spaces included.
                    val start = length
                    append(" ${itemConfirmationCodeData.highlightText} ")
                    setSpan(textStyle, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }.append(context.getString(R.string.valvavan_cargo_code_instruction2))
        )
        updatePinState()
    }

    override val data: ConfirmationCodeItem get() {
        return itemConfirmationCodeData
    }

    override val view: View get() {
        return binding.root.apply {
            val params = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
            // The side and bottom margins use spacing_large, and the top margin uses
            // spacing_medium.
            val margin = this@ItemConfirmationCode.context.resources.getDimensionPixelSize(R.dimen.spacing_large)
            val verticalMargin = this@ItemConfirmationCode.context.resources.getDimensionPixelSize(R.dimen.spacing_medium)
            params.setMargins(margin, verticalMargin, margin, margin)
            layoutParams = params
        }
    }

    override fun setSelected(selected: Boolean) {
        binding.root.isSelected = selected
    }

}
