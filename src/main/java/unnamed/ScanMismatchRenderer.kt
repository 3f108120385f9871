/*
 * Shows why a scanned product does not match the expected one. bind checks the causes in a fixed
 * order (name, then unit price, then displayStatus, otherwise EAN) and passes the binding to the
 * helper for the first cause that holds. Each helper writes expected values to the quantity and
 * price views, current values to the title and subtitle views, and an instruction text to the
 * count view. diffWords finds the differing words, and highlightDifferences colours them with
 * spans from buildColoredText.
 */
package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.valvavan.rennenia.ui.genericModel.order.ProductModel
import com.valvavan.storekeeper.R

/**
 * True only when the names are unequal. Two null products, or two null names, count as equal.
 */
private fun namesDiffer(current: ProductModel?, expected: ProductModel?): Boolean =
    (current?.name != expected?.name).booleanOrFalse()

/**
 * Colour and weight both cover the whole text. EXCLUSIVE_EXCLUSIVE stops text that callers append
 * later from inheriting these spans.
 */
private fun buildColoredText(text: String, colorRes: Int, context: Context, bold: Boolean): SpannableStringBuilder {
    val color = ForegroundColorSpan(ContextCompat.getColor(context, colorRes))
    val style = if (bold) StyleSpan(Typeface.BOLD) else StyleSpan(Typeface.NORMAL)
    return SpannableStringBuilder(text).apply {
        setSpan(color, 0, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        setSpan(style, 0, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

private fun highlightDifferences(text: String, comparison: String, colorRes: Int, context: Context): SpannableStringBuilder {
    // diffWords returns each word with a leading space, so this pad lets indexOf find the first
    // word too. Callers trim the pad off afterwards.
    val padded = " $text"
    val result = SpannableStringBuilder(padded)
    // Continuing the diffWords example, " 1L" is found at index 5 of " Milk 1L", so characters 5
    // to 8 become bold and coloured, including the space.
    diffWords(text, comparison).forEach { word ->
        val start = padded.indexOf(word)
        val end = start.intOrZero() + word.length
        // A word that is not found gives -1 and is skipped. Each replacement has the same length
        // as the word, so positions for later words stay valid.
        if (start > -1 && end > -1) {
            result.replace(start, end, buildColoredText(word, colorRes, context, true))
        }
    }
    return result
}

/**
 * Formats the current product's unit price (0 when missing) and its displayStatus through the
 * format_dash resource.
 */
private fun formatFirstPriceLine(current: ProductModel?, context: Context): String =
    context.getString(
        R.string.format_dash,
        formatPrice(current?.unitPriceValue.doubleOrZero()),
        current?.displayStatus
    )

/**
 * Does the same as formatFirstPriceLine, but for the expected product.
 */
private fun formatSecondPriceLine(expected: ProductModel?, context: Context): String =
    context.getString(
        R.string.format_dash,
        formatPrice(expected?.unitPriceValue.doubleOrZero()),
        expected?.displayStatus
    )

/**
 * Uses plain inequality, so a null on both sides counts as equal.
 */
private fun presentationDiffers(current: ProductModel?, expected: ProductModel?): Boolean =
    current?.displayStatus != expected?.displayStatus

private fun pricesDiffer(current: ProductModel?, expected: ProductModel?): Boolean =
    (current?.unitPriceValue != expected?.unitPriceValue).booleanOrFalse()

// Words of left that differ from right at the aligned position and occur nowhere in right, each with a leading space.
private fun diffWords(left: String, right: String): Array<String> {
    val differences = mutableListOf<String>()
    // Splitting on single spaces turns runs of spaces into empty words. An empty string yields one
    // empty word.
    val expectedWords = Regex(" ").split(right).toTypedArray()
    val actualWords = Regex(" ").split(left).toTypedArray()
    // index walks through expectedWords. It moves on only after a match and stops at the last
    // expected word, so it never runs past the end.
    var index = 0

    actualWords.indices.forEach { i ->
        if (actualWords[i].trim { it <= ' ' } != expectedWords[index].trim { it <= ' ' }) {
            // This is a substring test on the whole of right, so a word found anywhere in it is
            // not reported, even when it sits at a different position.
            if (!right.contains(actualWords[i])) {
                differences.add(" ${actualWords[i]}")
            }
        } else if (index < expectedWords.size - 1) {
            index++
        }
    }

    return differences.toTypedArray()
}

fun bind(
    mCurrentProduct: ProductModel?,
    mExpectedProduct: ProductModel?,
    viewScanNotMatch: ProductNotMatchBinding
) {
    // Any view of the binding supplies the context used for strings and colours.
    val context = viewScanNotMatch.mCountView.context
    val nameDiffers = namesDiffer(mCurrentProduct, mExpectedProduct)
    val pricesDiff = pricesDiffer(mCurrentProduct, mExpectedProduct)
    val presentationDiff = presentationDiffers(mCurrentProduct, mExpectedProduct)

    // Only the first cause that holds is shown. A product whose name and price both differ shows
    // only the name mismatch.
    when {
        nameDiffers -> bindNameMismatch(viewScanNotMatch, mCurrentProduct, mExpectedProduct, context)
        pricesDiff -> bindPriceMismatch(viewScanNotMatch, mCurrentProduct, mExpectedProduct, context)
        presentationDiff -> bindPresentationMismatch(viewScanNotMatch, mCurrentProduct, mExpectedProduct, context)
        else -> {
            // Only this branch sets the root visible. The other branches leave its visibility as
            // it was.
            viewScanNotMatch.mRoot.visibility = View.VISIBLE
            bindEanMismatch(viewScanNotMatch, mCurrentProduct, mExpectedProduct, context)
        }
    }
}

private fun bindEanMismatch(
    viewScanNotMatch: ProductNotMatchBinding,
    mCurrentProduct: ProductModel?,
    mExpectedProduct: ProductModel?,
    context: Context
) {
    viewScanNotMatch.mCountView.text = context.getString(R.string.copy_instruction_error_ean_product)
    // This tints the count view's compound drawables black and removes its background. The colour
    // of the text itself is not changed.
    viewScanNotMatch.mCountView.tintTextView(R.color.black)
    viewScanNotMatch.mCountView.background = null
    // No highlighting happens here, because name, price and displayStatus are all equal, so plain
    // lines are shown.
    viewScanNotMatch.mPriceView.text = formatSecondPriceLine(mExpectedProduct, context)
    viewScanNotMatch.mSubtitleView.text = formatFirstPriceLine(mCurrentProduct, context)
    viewScanNotMatch.mQuantityView.text = mExpectedProduct?.name ?: ""
    viewScanNotMatch.mTitleView.text = mCurrentProduct?.name ?: ""
}

private fun bindNameMismatch(
    viewScanNotMatch: ProductNotMatchBinding,
    mCurrentProduct: ProductModel?,
    mExpectedProduct: ProductModel?,
    context: Context
) {
    // Expected values go to the quantity and price views, highlighted in valvavan. Current values go
    // to the title and subtitle views, highlighted in green. trim drops the padding space, and the
    // spans are kept.
    viewScanNotMatch.mQuantityView.text = highlightDifferences(
        mExpectedProduct?.name ?: "",
        mCurrentProduct?.name ?: "",
        R.color.valvavan,
        context
    ).trim()
    viewScanNotMatch.mTitleView.text = highlightDifferences(
        mCurrentProduct?.name ?: "",
        mExpectedProduct?.name ?: "",
        R.color.green,
        context
    ).trim()
    viewScanNotMatch.mCountView.setHtmlText(context.getString(R.string.copy_instruction_error_name_product))
    viewScanNotMatch.mPriceView.text = formatSecondPriceLine(mExpectedProduct, context)
    viewScanNotMatch.mSubtitleView.text = formatFirstPriceLine(mCurrentProduct, context)
}

private fun bindPresentationMismatch(
    viewScanNotMatch: ProductNotMatchBinding,
    mCurrentProduct: ProductModel?,
    mExpectedProduct: ProductModel?,
    context: Context
) {
    // The subtitle prefix ends without a space because highlightDifferences prepends one, giving
    // "price - status". The price prefix keeps its trailing space.
    val subtitle = buildColoredText(
        "${formatPrice(mCurrentProduct?.unitPriceValue.doubleOrZero())} -",
        R.color.black,
        context,
        false
    )
    val price = buildColoredText(
        "${formatPrice(mExpectedProduct?.unitPriceValue.doubleOrZero())} - ",
        R.color.black,
        context,
        false
    )

    // Only the words of displayStatus are highlighted. The price parts stay black and normal
    // weight.
    subtitle.append(
        highlightDifferences(
            mCurrentProduct?.displayStatus ?: "",
            mExpectedProduct?.displayStatus ?: "",
            R.color.green,
            context
        )
    )
    price.append(
        highlightDifferences(
            mExpectedProduct?.displayStatus ?: "",
            mCurrentProduct?.displayStatus ?: "",
            R.color.valvavan,
            context
        )
    )

    viewScanNotMatch.mSubtitleView.text = subtitle.trim()
    viewScanNotMatch.mPriceView.text = price.trim()
    viewScanNotMatch.mCountView.setHtmlText(
        context.getString(R.string.copy_instruction_error_presentation_product)
    )
    viewScanNotMatch.mQuantityView.text = mExpectedProduct?.name ?: ""
    viewScanNotMatch.mTitleView.text = mCurrentProduct?.name ?: ""
}

private fun bindPriceMismatch(
    viewScanNotMatch: ProductNotMatchBinding,
    mCurrentProduct: ProductModel?,
    mExpectedProduct: ProductModel?,
    context: Context
) {
    // Here the two formatted prices are compared word by word, so only their differing tokens get
    // coloured.
    val subtitle = highlightDifferences(
        formatPrice(mCurrentProduct?.unitPriceValue.doubleOrZero()),
        formatPrice(mExpectedProduct?.unitPriceValue.doubleOrZero()),
        R.color.green,
        context
    )
    val price = highlightDifferences(
        formatPrice(mExpectedProduct?.unitPriceValue.doubleOrZero()),
        formatPrice(mCurrentProduct?.unitPriceValue.doubleOrZero()),
        R.color.valvavan,
        context
    )

    // The dash and displayStatus follow in black, normal weight. Their spans begin at the append
    // point, so they leave the highlighted price as it is.
    subtitle.append(
        buildColoredText(
            " - ${mCurrentProduct?.displayStatus ?: ""}",
            R.color.black,
            context,
            false
        )
    )
    price.append(
        buildColoredText(
            " - ${mExpectedProduct?.displayStatus ?: ""}",
            R.color.black,
            context,
            false
        )
    )

    // trim removes the leading space that highlightDifferences added.
    viewScanNotMatch.mSubtitleView.text = subtitle.trim()
    viewScanNotMatch.mPriceView.text = price.trim()
    viewScanNotMatch.mCountView.setHtmlText(
        context.getString(R.string.copy_instruction_error_price_product)
    )
    viewScanNotMatch.mQuantityView.text = mExpectedProduct?.name ?: ""
    viewScanNotMatch.mTitleView.text = mCurrentProduct?.name ?: ""
}

/**
 * Resolves the colour resource id with the view's context and applies it as the tint of the
 * compound drawables.
 */
private fun TextView.tintTextView(color: Int) {
    val colorStateList = ColorStateList.valueOf(ContextCompat.getColor(context, color))
    TextViewCompat.setCompoundDrawableTintList(this, colorStateList)
}
