/*
 * Renders a payment card as a styled tile with two optional text rows. The background is a
 * diagonal gradient tinted from a brand color string. Each row holds a small title above a bold
 * value. bindCard is the only public method: it paints the background, then fills or hides the
 * number row and the issuing-bank row, so each call fully resets what the tile shows.
 */
package com.valvavan.picking.ui.views.checkout

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import com.valvavan.base.extensions.getColorCompat
import unnamed.CheckoutColors
import unnamed.CheckoutCreditCardBinding
import unnamed.CheckoutDimens
import unnamed.CheckoutStrings
import unnamed.ColorConversions

class CheckoutCreditCardView : FrameLayout {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr)

    /**
     * Inflated with attachToParent set to true, so the layout's views become children of this
     * FrameLayout. Because it is declared before the init block, it is initialized first.
     */
    private val binding: CheckoutCreditCardBinding =
        CheckoutCreditCardBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // These are default params of full width and content height. A parent that assigns its own
        // layout params later replaces them.
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * Produces two lines: title "Number" with text "1234" gives "Number\n1234". The title gets the
     * title size, the value gets bold plus the value size, and the foreground color covers both.
     * Each offset is read right before its append, so each span covers exactly the piece that was
     * appended.
     */
    private fun buildStyledText(@StringRes title: Int, text: String): SpannableStringBuilder {
        val spannableString = SpannableStringBuilder()

        val textColor = ForegroundColorSpan(context.getColorCompat(CheckoutColors.card_foreground))
        val offsetStart = spannableString.length
        val titleSize = AbsoluteSizeSpan(context.resources.getDimensionPixelSize(CheckoutDimens.card_title_text_size))
        val titleOffsetStart = spannableString.length
        spannableString.append(context.getText(title))
        spannableString.setSpan(
            titleSize,
            titleOffsetStart,
            spannableString.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // The newline falls outside the title size span, because that span's end was fixed before
        // this append.
        spannableString.append("\n")

        val textSize = AbsoluteSizeSpan(context.resources.getDimensionPixelSize(CheckoutDimens.card_value_text_size))
        val textOffsetStart = spannableString.length
        val textStyle = StyleSpan(Typeface.BOLD)
        val bold = spannableString.length
        spannableString.append(text)
        spannableString.setSpan(
            textStyle,
            bold,
            spannableString.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            textSize,
            textOffsetStart,
            spannableString.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // offsetStart is 0, so this color spans the title, the newline and the value.
        spannableString.setSpan(
            textColor,
            offsetStart,
            spannableString.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )

        return spannableString
    }

    private fun setCardBackground(brandColor: String?) {
        // A null color, or one that Color.parseColor rejects, falls back to black, so the gradient
        // always starts from a valid color.
        val cardBrandColor: Int = try {
            brandColor?.let(Color::parseColor)
        } catch (e: Throwable) {
            context.getColorCompat(
                android.R.color.black
            )

        } ?: context.getColorCompat(
            android.R.color.black
        )
        // There are three stops from top-left to bottom-right. The first is the brand color with
        // an alpha argument of 229 (255 * 0.9 = 229.5, truncated by toInt). The second is the
        // brand color with 178 (178.5 truncated). The gradient ends in the card foreground color.
        val gradient = GradientDrawable(
            GradientDrawable.Orientation.TL_BR,
            intArrayOf(
                ColorConversions.setAlphaComponent(
                    cardBrandColor,
                    (255 * 0.9).toInt()
                ),
                ColorConversions.setAlphaComponent(
                    cardBrandColor,
                    (255 * 0.7).toInt()
                ),
                context.getColorCompat(
                    CheckoutColors.card_foreground
                )
            )
        )
        gradient.gradientType = GradientDrawable.LINEAR_GRADIENT
        gradient.shape = GradientDrawable.RECTANGLE
        gradient.cornerRadius = resources.getDimension(CheckoutDimens.card_corner_radius)

        binding.rootLayout.background = gradient
    }

    private fun setCardNumber(cardNumber: String?) {
        with(binding.titleText) {
            // A null or empty value hides the row rather than showing a title with no value. A
            // later non-empty call makes the row visible again.
            if (cardNumber.isNullOrEmpty()) {
                isVisible = false
            } else {
                text = buildStyledText(
                    CheckoutStrings.checkout_credit_card_number,
                    cardNumber
                )
                isVisible = true
            }
        }
    }

    private fun setCardProvider(cardProvider: String?) {
        with(binding.subtitleText) {
            if (cardProvider.isNullOrEmpty()) {
                isVisible = false
            } else {
                // The provider is uppercased before styling, so "visa" shows as "VISA".
                text = buildStyledText(
                    CheckoutStrings.checkout_credit_card_issuing_bank,
                    cardProvider.uppercase()
                )
                isVisible = true
            }
        }
    }

    /**
     * Any argument may be null. A null color falls back to black, and a null text value hides its
     * matching row.
     */
    fun bindCard(cardProvider: String?, cardNumber: String?, brandColor: String?) {
        setCardBackground(brandColor)
        setCardNumber(cardNumber)
        setCardProvider(cardProvider)
    }
}
