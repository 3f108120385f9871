/*
 * Binding helpers that fill product views: an image shown only for a valid URL, plus price, weight
 * and status texts styled with spans. The price and weight helpers format a string resource. They
 * then call TextSpanUtils.highlightRegex with a pattern and spans, in most cases for the text
 * before the first line break. The status helper maps a status code to a message and color, or
 * hides the view.
 */
package unnamed

import android.graphics.Color
import android.graphics.Typeface
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.view.View
import android.webkit.URLUtil
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat

import com.valvavan.base.utils.ImageFiles
import com.valvavan.storekeeper.R

import java.util.Locale
import java.util.regex.Pattern

object PriceTextFormatter {
    @JvmStatic
    fun loadImageOrHide(imageView: ImageView, imageUrl: String?) {
        // Blank or invalid URLs hide the view without loading. Otherwise the gray camera drawable
        // is passed along with the URL.
        if (imageUrl.isNullOrBlank() || !URLUtil.isValidUrl(imageUrl)) {
            imageView.visibility = View.GONE
        } else {
            ImageBindings.loadImageOrResource(
                imageView,
                imageUrl,
                ImageFiles.getDrawable(imageView.context, R.drawable.ic_gray_camera),
                0
            )
            // Setting VISIBLE again lets a view hidden by an earlier call with a bad URL show once
            // more.
            imageView.visibility = View.VISIBLE
        }
    }

    @JvmStatic
    fun setPricePerUnit(textView: TextView, price: Double, unit: String?) {
        val valueStr = PriceFormatter.format(price)
        // "^(.*?)\n" lazily matches from the start up to the first newline, so the h4 size and
        // black color target only the first line. A null unit becomes an empty string.
        textView.text = TextSpanUtils.highlightRegex(
            textView.context.getString(R.string.product_detail_price_per_unit, valueStr, unit ?: ""),
            "^(.*?)\n",
            AbsoluteSizeSpan(textView.context.resources.getDimensionPixelSize(R.dimen.font_h4)),
            ForegroundColorSpan(Color.BLACK)
        )
    }

    @JvmStatic
    fun TextView.setPriceDifferenceStatus(status: String?) {
        // A null status and any unknown code both hide the view. Each known code shows it through
        // applyStatus: red for the declined variants, green for confirmed and orange for pending.
        status?.let {
            when (status) {
                "declined_by_wrong_price" -> {
                    val text = context.getString(R.string.price_difference_declined_by_price)
                    applyStatus(this, text, Color.RED)
                }
                "declined_by_wrong_product" -> {
                    val text = context.getString(R.string.price_difference_declined_by_product)
                    applyStatus(this, text, Color.RED)
                }
                "confirmed" -> {
                    val text = context.getString(R.string.price_difference_confirmed_result)
                    applyStatus(this, text, ContextCompat.getColor(context, R.color.green))
                }
                "declined" -> {
                    val text = context.getString(R.string.price_difference_declined_result)
                    applyStatus(this, text, Color.RED)
                }
                "declined_by_photo" -> {
                    val text = context.getString(R.string.price_difference_declined_by_photo)
                    applyStatus(this, text, Color.RED)
                }
                "pending" -> {
                    val text = context.getString(R.string.price_difference_pending_result)
                    applyStatus(this, text, ContextCompat.getColor(context, R.color.orange_darken))
                }
                else -> { visibility = View.GONE }
            }
        } ?: run { visibility = View.GONE }
    }

    @JvmStatic
    fun setTotalPrice(textView: TextView, price: Double, priceDifferenceApproved: Double) {
        val context = textView.context
        val value = formatPrice(price)
        val totalText = context.getString(R.string.product_detail_total_price, value)

        // A nonzero approved difference shows both totals, e.g. price 10.0 and difference -2.0
        // give a new price of 8.0. Pattern.quote makes the formatted amounts match literally even
        // if they contain regex characters such as a dot.
        if (priceDifferenceApproved != 0.0) {
            val newPrice = price + priceDifferenceApproved
            val newValue = formatPrice(newPrice)
            val differenceMessage = context.getString(R.string.format_two_words, value, newValue)
            val differenceText = context.getString(R.string.product_detail_total_price, differenceMessage)

            // The inner call gives the old value a strikethrough and h4 size. The outer call then
            // gives the new value black color and h4 size on the already spanned text.
            textView.text = TextSpanUtils.highlightRegex(
                TextSpanUtils.highlightRegex(differenceText, Pattern.quote(value), StrikethroughSpan(),
                    AbsoluteSizeSpan(context.resources.getDimensionPixelSize(R.dimen.font_h4))),
                Pattern.quote(newValue), ForegroundColorSpan(Color.BLACK),
                AbsoluteSizeSpan(context.resources.getDimensionPixelSize(R.dimen.font_h4)))
        } else {
            // With no difference, the first line is bold as well as h4-sized and black.
            textView.text = TextSpanUtils.highlightRegex(
                totalText,
                "^(.*?)\n",
                StyleSpan(Typeface.BOLD),
                AbsoluteSizeSpan(context.resources.getDimensionPixelSize(R.dimen.font_h4)),
                ForegroundColorSpan(Color.BLACK)
            )
        }

    }

    @JvmStatic
    fun setWeightText(textView: TextView, weight: Int, unit: String?) {
        val context = textView.context
        // The unit is lowercased with the default locale. A null unit leaves just the weight and a
        // trailing space, e.g. "500 " for weight 500.
        val text = context.getString(R.string.format_phrase_two_lines, "$weight ${unit?.lowercase(Locale.getDefault()) ?: ""}", context.getString(R.string.copy_weight))

        textView.text = TextSpanUtils.highlightRegex(
            text,
            "^(.*?)\n",
            AbsoluteSizeSpan(context.resources.getDimensionPixelSize(R.dimen.font_h4)),
            ForegroundColorSpan(Color.BLACK)
        )
    }

    /**
     * Visibility is set first, which undoes an earlier hide caused by a null or unknown status.
     */
    private fun applyStatus(view: TextView, description: String, textColor: Int) {
        view.visibility = View.VISIBLE
        view.text = description
        view.setTextColor(textColor)
    }
}
