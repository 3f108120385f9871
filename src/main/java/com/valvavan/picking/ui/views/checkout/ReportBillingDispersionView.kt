/*
 * Shows a card, a two-part title and a two-part styled bill line, all built from one account
 * value, plus a report button. bind is the only public entry point. It picks the card color, feeds
 * the card widget, rebuilds both texts through the private span builders and wires the click
 * callback.
 */
package com.valvavan.picking.ui.views.checkout

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.valvavan.base.extensions.getColorCompat
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.components.widgets.fromHtml
import com.valvavan.picking.R
import com.valvavan.picking.databinding.ViewReportBillingDispersionBinding

class ReportBillingDispersionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the layout's root becomes a child of this FrameLayout
     * and the binding's views exist from construction.
     */
    private val binding = ViewReportBillingDispersionBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Lazy, so the resource is read only the first time bind receives a null card color.
     */
    private val defaultCardColor by lazy { context.resources.getString(R.color.report_billing_default_card_color) }

    /**
     * Builds two runs separated by a plain space. Both runs format the same value, uppercased,
     * with null turned into an empty string.
     */
    private fun buildBillSpan(phoneNumber: String?): SpannableStringBuilder {
        val builder = SpannableStringBuilder()

        // Primera parte: título
        val titleColor = context.getColorCompat(R.color.report_billing_title_color)
        val titleSpan = ForegroundColorSpan(titleColor)
        val start1 = builder.length
        builder.append(context.getString(R.string.report_billing_bill_title, (phoneNumber ?: "").uppercase()))
        // With INCLUSIVE_EXCLUSIVE, text inserted at the run's start takes the styling and text
        // added at its end does not, so the following space stays unstyled.
        builder.setSpan(StyleSpan(Typeface.BOLD), start1, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        builder.setSpan(titleSpan, start1, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        builder.append(" ")

        // Segunda parte: valor
        val valueColor = context.getColorCompat(R.color.report_billing_value_color)
        val valueSpan = ForegroundColorSpan(valueColor)
        // For example, if the title run is 10 characters it covers 0..10 and the space sits at 10.
        // start2 is then 11, so the value color covers only the value text.
        val start2 = builder.length
        builder.append(context.getString(R.string.report_billing_bill_value, (phoneNumber ?: "").uppercase()))
        builder.setSpan(valueSpan, start2, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        return builder
    }


    /**
     * Unlike the bill line, styling here comes from markup inside the string resource rather than
     * from spans set in code.
     */
    private fun buildTitleText(phoneNumber: String?): SpannableStringBuilder {
        val builder = SpannableStringBuilder()

        // Primera parte: texto con HTML formateado
        val firstLineHtml = context.getString(R.string.report_billing_title, (phoneNumber ?: "").uppercase())
        builder.append(firstLineHtml.fromHtml())

        builder.append(" ")

        // Segunda parte: texto sin formato
        builder.append(context.getString(R.string.report_billing_subtitle))

        return builder
    }

    fun bind(
        accountNumber: String?,
        cardColor: String?,
        onReportBillClick: () -> Unit
    ) {
        val color = cardColor ?: defaultCardColor

        // The card gets the account value as provider and no number. Its color is the given one,
        // or the default resource when null.
        binding.creditCardView.bindCard(
            cardProvider = accountNumber,
            cardNumber = null,
            brandColor = color
        )

        // Both texts are built fresh on each bind, so rebinding replaces earlier content instead
        // of adding to it.
        binding.titleText.text = buildTitleText(accountNumber)
        binding.billText.text = buildBillSpan(accountNumber)
        binding.buttonReportBill.setSingleClickListener { onReportBillClick() }
    }
}
