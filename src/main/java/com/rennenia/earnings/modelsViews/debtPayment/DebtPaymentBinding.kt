/*
 * Static helpers that set up the debt-payment views. They toggle activated and selected states,
 * drive an OrderSwipeButton, show a barcode and build the styled payment instructions. The barcode
 * is either drawn as a bitmap from its code or loaded from its image string through Glide, inside
 * the view's lifecycle coroutine scope. The instructions are built in one SpannableStringBuilder
 * as a bold header followed by three or four numbered steps, chosen by a total-debt flag, and
 * setPaymentCountText reports that same step count.
 */
package com.rennenia.earnings.modelsViews.debtPayment

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.google.zxing.BarcodeFormat
import com.valvavan.rennenia.ui.views.slidebutton.OrderSwipeButton
import com.valvavan.rennenia.utils.getBarCodeBitmap
import kotlinx.coroutines.launch
import unnamed.ColorResIds
import unnamed.DimensionResIds
import unnamed.PrefsManager
import unnamed.StringResourceIds
import unnamed.UserPreferenceKeys

object DebtPaymentBinding {

    @JvmStatic
    fun setEditTextActivated(editText: EditText, value: Boolean) {
        editText.isActivated = value
    }

    @JvmStatic
    fun ImageView.setBarcodeImage(barcode: BarcodeView?) {
        // A null barcode, or a view with no lifecycle owner yet, leaves the image untouched. The
        // work runs in lifecycleScope, so it is cancelled when that lifecycle ends.
        barcode?.let { barcodeView ->
            findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
                // A null or empty image string means the bitmap is generated locally from the
                // code. A missing code is passed as an empty string, and the format is resolved
                // through formatBarcode.
                if (barcodeView.image.isNullOrEmpty()) {
                    val barcodeBitmap = getBarCodeBitmap(
                        content = barcodeView.code.orEmpty(),
                        format = barcodeView.formatCode.formatBarcode(),
                        width = resources.getDimensionPixelSize(DimensionResIds.barcodeWidth),
                        height = resources.getDimensionPixelSize(DimensionResIds.barcodeHeight),
                        trimMargins = true
                    )
                    setImageBitmap(barcodeBitmap)
                } else {
                    Glide.with(context)
                        .load(barcodeView.image)
                        .into(this@setBarcodeImage)
                }
            }
        }
    }

    private fun String?.formatBarcode(): BarcodeFormat {
        // Maps the format code text to a ZXing format. Null, or any text not listed here such as
        // "UPC_A", gives CODABAR.
        return when (this) {
            "QR_CODE" -> BarcodeFormat.QR_CODE
            "EAN_13" -> BarcodeFormat.EAN_13
            "EAN_8" -> BarcodeFormat.EAN_8
            "CODE_128" -> BarcodeFormat.CODE_128
            else -> BarcodeFormat.CODABAR
        }
    }

    @JvmStatic
    fun setPaymentCountText(textView: TextView, isTotalDebt: Boolean) {
        // The count matches the numbered steps that setDebtDescription builds for the same flag:
        // three from appendInstructions for total debt, and four from appendDetails otherwise.
        textView.text = textView.context.getString(StringResourceIds.title_message_debt_counter, if (isTotalDebt) 3 else 4)
    }

    @JvmStatic
    fun setDebtDescription(textView: TextView, isTotalDebt: Boolean) {
        val description = SpannableStringBuilder()
        description.appendHeader(context = textView.context)
        description.append('\n')
        when {
            isTotalDebt -> description.appendInstructions(context = textView.context)
            else -> description.appendDetails(context = textView.context)
        }
        textView.text = description
    }

    private fun SpannableStringBuilder.appendHeader(context: Context) {
        val boldSpan = StyleSpan(Typeface.BOLD)
        val start = length
        val colorSpan = ForegroundColorSpan(
            ContextCompat.getColor(
                context,
                ColorResIds.primaryText
            )
        )
        append(context.getString(StringResourceIds.message_first_step_for_pay_your_debt)).append('\n')
        // The INCLUSIVE_EXCLUSIVE spans cover the header and its newline. Text appended
        // afterwards, such as the next newline, stays unstyled.
        setSpan(colorSpan, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        setSpan(boldSpan, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    }

    private fun SpannableStringBuilder.appendInstructions(context: Context) {
        appendNumberedItem(context = context, index = 1, textResId = StringResourceIds.message_bullet_first_step_for_pay_total_debt)
        append('\n')
        appendNumberedItem(context = context, index = 2, textResId = StringResourceIds.message_bullet_second_step_for_pay_total_debt)
        append('\n')
        appendNumberedItem(context = context, index = 3, textResId = StringResourceIds.message_bullet_third_step_for_pay_total_debt)
    }

    private fun SpannableStringBuilder.appendDetails(context: Context) {
        appendNumberedItem(context = context, index = 1, textResId = StringResourceIds.message_bullet_step_for_pay_your_debt)
        append('\n')
        appendNumberedItem(context = context, index = 2, textResId = StringResourceIds.message_bullet_second_step_for_pay_your_debt)
        append('\n')
        appendNumberedItem(context = context, index = 3, textResId = StringResourceIds.message_bullet_third_step_for_pay_your_debt)
        // After the third step's text, the storekeeper id read from PrefsManager is appended with
        // a leading space and made bold. Because append returns this builder, setSpan covers
        // exactly that appended range.
        val boldSpan = StyleSpan(Typeface.BOLD)
        val start = length
        append(" ${PrefsManager.getInstance()[UserPreferenceKeys.storekeeperIdKey]}").setSpan(
            boldSpan, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        append('\n')
        appendNumberedItem(context = context, index = 4, textResId = StringResourceIds.message_bullet_fourth_step_for_pay_your_debt)
    }

    private fun SpannableStringBuilder.appendNumberedItem(
        context: Context,
        index: Int,
        @StringRes textResId: Int
    ) {
        val sizeSpan = AbsoluteSizeSpan(
            context.resources.getDimensionPixelSize(DimensionResIds.textSize)
        )
        var start = length
        val boldSpan = StyleSpan(Typeface.BOLD)
        start = length
        val colorSpan = ForegroundColorSpan(
            ContextCompat.getColor(context, ColorResIds.primaryText)
        )
        // Only this last start value is used. The color, bold and size spans therefore cover just
        // the "index " prefix, and the step text appended afterwards keeps the default style.
        start = length
        append("$index ")
        setSpan(colorSpan, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        setSpan(boldSpan, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        setSpan(sizeSpan, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        append(context.getText(textResId))
    }

    @JvmStatic
    fun setTotalDebtSelected(textView: TextView, selectedAmount: SelectedAmount) {
        // For any given value, at most one of this method and setPartialDebtSelected marks its
        // view selected, because the two compare against different constants.
        textView.isSelected = selectedAmount == SelectedAmount.TOTAL_DEBT
    }

    @JvmStatic
    fun setPartialDebtSelected(textView: TextView, selectedAmount: SelectedAmount) {
        textView.isSelected = selectedAmount == SelectedAmount.PARTIAL_DEBT
    }

    @JvmStatic
    fun setSwipeButtonEnabled(button: OrderSwipeButton, enabled: Boolean) {
        button.setEnable(enabled)
    }

    @JvmStatic
    fun setSwipeButtonOnClick(button: OrderSwipeButton, action: () -> Unit) {
        // Every click calls action with no arguments, and the clicked view passed to the listener
        // is dropped.
        button.setOnClickListener { action() }
    }

    @JvmStatic
    fun setSwipeButtonText(button: OrderSwipeButton, value: Int) {
        button.setText(value)
    }
}
