/*
 * Shows a deposit-in-progress panel: an embedded CheckoutCreditCardView, a title, a card label and
 * a styled status line. All of it is derived from one card name and an optional color string. bind
 * drives everything. The card name is used three ways: as the card tile's provider text, inside
 * the label, and as the payment rail of the status line. Each use has its own fallback text when
 * the name is null or empty.
 */
package com.valvavan.picking.ui.views.checkout

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.valvavan.base.extensions.getColorCompat
import com.valvavan.components.widgets.fromHtml
import unnamed.CheckoutColors
import unnamed.CheckoutDimens
import unnamed.CheckoutStrings
import unnamed.InProgressDispersionBinding

class InProgressDispersionView : FrameLayout {

    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr)

    private val binding: InProgressDispersionBinding =
        InProgressDispersionBinding.inflate(LayoutInflater.from(context), this, true)

    // The color resource is read as its "#AARRGGBB" string form.
    private val defaultCardColor: String by lazy {
        context.resources.getString(CheckoutColors.default_card)
    }

    /**
     * Builds "<status> <rail>". The status is bold and in the dispersion highlight color, the rail
     * uses the secondary text color, and the whole line uses the dispersion size. With no rail,
     * the status gets a trailing period and the rail is the unknown-card message. Otherwise the
     * rail is the HTML-parsed detail string with the rail uppercased.
     */
    private fun buildDispersionText(paymentRail: String?): SpannableStringBuilder {
        val rail = if (paymentRail.isNullOrEmpty()) {
            context.getString(CheckoutStrings.dispersion_status_detail_unknown_card)
        } else {
            val paymentRailStringResId = context.getString(
                CheckoutStrings.dispersion_status_detail,
                paymentRail.uppercase()
            )
            paymentRailStringResId.fromHtml()
        }
        val spannable = SpannableStringBuilder()
        val textSize = AbsoluteSizeSpan(context.resources.getDimensionPixelSize(CheckoutDimens.dispersion_text_size))
        // offsetStart, textOffsetStart and id are all 0, since nothing has been appended yet.
        val offsetStart = spannable.length
        val red = ForegroundColorSpan(context.getColorCompat(CheckoutColors.dispersion_highlight))
        val textOffsetStart = spannable.length
        val bold = StyleSpan(Typeface.BOLD)
        val id = spannable.length
        spannable.append(context.getString(CheckoutStrings.dispersion_status))
        if (paymentRail.isNullOrEmpty()) spannable.append(".")
        spannable.setSpan(bold, id, spannable.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        spannable.setSpan(red, textOffsetStart, spannable.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        // The space is appended after the color and bold spans were fixed, so it stays unstyled
        // apart from the size.
        spannable.append(" ")

        val gray = ForegroundColorSpan(context.getColorCompat(CheckoutColors.secondary_text))
        val nextOffsetStart = spannable.length
        spannable.append(rail)
        spannable.setSpan(gray, nextOffsetStart, spannable.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        // This span is applied last, from offset 0 to the end, so the size covers the status, the
        // space and the rail.
        spannable.setSpan(
            textSize,
            offsetStart,
            spannable.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )

        return spannable
    }

    /**
     * Falls back to the unknown-card name. Either way the result is uppercased, so the second
     * uppercase in setCardProvider changes nothing.
     */
    private fun formatCardName(cardName: String?): String {
        return (if (cardName.isNullOrEmpty()) {
            context.getString(CheckoutStrings.dispersion_unknown_card_name)
        } else {
            cardName
        }).uppercase()
    }

    private fun formatCardLabel(cardName: String?): CharSequence {
        return if (cardName.isNullOrEmpty()) {
            context.getString(CheckoutStrings.dispersion_card_label_unknown_card)
        } else {
            context.getString(CheckoutStrings.dispersion_card_label, cardName.uppercase())
                .fromHtml()
        }
    }

    fun bind(cardName: String?, cardColor: String?) {
        // Only null falls back to the default color. An unparseable string is still passed on, and
        // the card view then turns it black.
        val creditCardColor = cardColor ?: defaultCardColor
        // The number slot always receives null, so the card's number row is always hidden in this
        // panel.
        binding.creditCardView.bindCard(
            formatCardName(cardName),
            null,
            creditCardColor
        )
        binding.titleText.text = context.getString(CheckoutStrings.dispersion_deposit_confirmation)
            .fromHtml()
        binding.subtitleText.text = formatCardLabel(cardName)
        // cardName is also passed as the payment rail of the status line.
        binding.descriptionText.text = buildDispersionText(cardName)
    }
}
