/*
 * Writes order and product data into Android TextViews and ImageViews. The price, comment and name
 * helpers build SpannableStringBuilder text with bold or absolute-size spans. The status helpers
 * turn a status string into an icon, a text color, a light background and a label. Null amounts
 * and quantities count as zero and null strings as empty. Because the status helpers share private
 * when-lookups, a new status must be added to every lookup to render consistently.
 */
package unnamed

import android.graphics.Typeface
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.valvavan.rennenia.ui.extensions.ViewExtensions
import com.valvavan.storekeeper.R

object StatusTextStyler {

    // ==== Precios con bold y tamaño ====

    @JvmStatic
    fun setTotalPrice(tv: TextView, ammount: Double?, quantity: Int?) {
        // A null amount or quantity becomes zero, so 2.5 and 4 show formatPrice(10.0), while a
        // null quantity shows formatPrice(0.0).
        val price = (ammount ?: 0.0)
        val qty = (quantity ?: 0)

        val priceText = SpannableStringBuilder().apply {
            // The builder starts empty, so start is 0 and the bold span covers the whole formatted
            // total.
            val start = length
            append(formatPrice(price * qty))
            setSpan(StyleSpan(Typeface.BOLD), start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }

        tv.text = priceText
    }

    @JvmStatic
    fun setPriceWithLabel(tv: TextView, ammount: Double?, quantity: Int?) {
        val price = (ammount ?: 0.0)
        val qty = (quantity ?: 0)

        val labelSpan = StyleSpan(Typeface.BOLD)
        val label = tv.context.getString(R.string.add_product_price)

        // The span named labelSpan starts after the "label: " prefix, so only the total is bold
        // and the label stays plain.
        val priceText = SpannableStringBuilder(
            SpannableStringBuilder("$label: ")
        ).apply {
            val start = length
            append(formatPrice(price * qty))
            setSpan(labelSpan, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }

        tv.text = priceText
    }

    @JvmStatic
    fun setProductComment(tv: TextView, comment: String?) {
        val textSpan = StyleSpan(Typeface.BOLD)

        // Only the text appended after the prefix and its space is bold; a null comment appends
        // nothing and leaves the bold span empty.
        val productComment = SpannableStringBuilder(
            tv.context.getString(R.string.order_detail_product_comment) + " "
        ).apply {
            val start = length
            append(comment.orEmpty())
            setSpan(textSpan, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }

        tv.text = productComment
    }

    @JvmStatic
    fun setWhimForText(tv: TextView, replacement: String?) {
        val productText = SpannableStringBuilder(
            tv.context.getString(R.string.whim_for) + " "
        ).apply {
            val start = length
            append(replacement.orEmpty())
            setSpan(StyleSpan(Typeface.BOLD), start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }

        tv.text = productText
    }

    @JvmStatic
    fun setQuantityAndName(tv: TextView, productName: String?, quantity: Int?) {
        // The name is trimmed before the null-quantity check, so both branches show it without
        // surrounding whitespace.
        val cleanName = productName.orEmpty().trim()

        if (quantity == null) {
            tv.text = cleanName
            return
        }

        val qty = quantity

        val nameText = SpannableStringBuilder().apply {
            // Both starts are 0 and both spans are set before the name is appended, and
            // INCLUSIVE_EXCLUSIVE spans do not grow at their end. So for quantity 3 and name "
            // Milk ", only "3x " is bold and font_h2 sized, followed by a plain "Milk".
            val qtyStart = length
            val sizeStart = length

            append("${qty}x ")
            setSpan(StyleSpan(Typeface.BOLD), qtyStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            setSpan(
                AbsoluteSizeSpan(tv.context.resources.getDimensionPixelSize(R.dimen.font_h2)),
                sizeStart,
                length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            append(cleanName)
        }

        tv.text = nameText
    }

    @JvmStatic
    fun setFormattedPrice(tv: TextView, price: String?) {
        // The text is replaced only when the price parses as a Double; otherwise the earlier text
        // stays and visibility follows it.
        price?.toDoubleOrNull()?.let { tv.text = formatPrice(it) }

        tv.visibility =  if (tv.text.isNotEmpty()) View.VISIBLE else View.GONE
    }

    @JvmStatic
    fun setProductDetails(textView: TextView, orderItem: OrderDetailModel?) {
        orderItem?.let {
            val spannableBuilder =
                SpannableStringBuilder()

            // Add the product quantity with bold styling
            if (it.quantity != null) {
                val start = spannableBuilder.length
                // Quantity was checked non-null just above; for example, 2 appends a bold "2X "
                // before the name.
                spannableBuilder.append("${it.quantity ?: ""}" + "X ")
                spannableBuilder.setSpan(
                    StyleSpan(Typeface.BOLD),
                    start,
                    spannableBuilder.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }

            // Add the product name
            spannableBuilder.append("${it.name}")

            // Add the product price in caption font size
            it.price.toDoubleOrNull()?.let { price ->
                val start = spannableBuilder.length

                // The price goes on its own line only when the price parses as a number; the caption
                // size also covers the newline.
                spannableBuilder.append('\n').append(
                    textView.context.getString(
                        R.string.format_colon,
                        textView.context.getString(R.string.add_product_price),
                        formatPrice(price)
                    )
                )
                // The caption span runs to the builder's end, so it covers the format_colon string
                // built from the price label and the formatted price.
                spannableBuilder.setSpan(
                    AbsoluteSizeSpan(textView.context.resources.getDimensionPixelSize(R.dimen.font_caption1)),
                    start,
                    spannableBuilder.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }

            textView.text = spannableBuilder
        }
    }

    // ==== Estado del pedido (iconos, fondos, textos) ====

    @DrawableRes
    private fun statusIcon(status: String?): Int? = when (status) {
        "confirmed" -> R.drawable.ic_round_check
        "pending" -> R.drawable.ic_blocked_circle
        "canceled" -> R.drawable.ic_cross_circle
        else -> null
    }

    /**
     * Unknown or null statuses fall back to black, and "REMOVED" shares the canceled color.
     */
    @ColorRes
    private fun statusTextColor(status: String?): Int = when (status) {
        "confirmed" -> R.color.green
        "pending" -> R.color.yellow_typo
        "canceled", "REMOVED" -> R.color.valvavan
        else -> R.color.black
    }

    /**
     * Light counterparts of the text colors, with white for unknown statuses.
     */
    @ColorRes
    private fun lightBackgroundColor(status: String?): Int = when (status) {
        "confirmed" -> R.color.green_light
        "pending" -> R.color.yellow_light
        "canceled", "REMOVED" -> R.color.valvavan_light
        else -> R.color.white
    }

    /**
     * "REMOVED" is checked first and gets the same label whatever isDeleted is. For the other
     * statuses, isDeleted picks the whim_state wording over the approval wording, and unknown
     * statuses return null.
     */
    private fun statusLabel(status: String?, isDeleted: Boolean): Int? {
        if (status == "REMOVED") {
            return R.string.product_substitution_tag_deleted_product
        }
        return when (status) {
            "confirmed" -> if (isDeleted) R.string.whim_state_confirmed else R.string.price_difference_state_approved
            "pending" -> if (isDeleted) R.string.whim_state_pending_to_approve else R.string.pending_to_approve
            "canceled" -> if (isDeleted) R.string.whim_state_cancelled else R.string.client_did_not_approve_the_price
            else -> null
        }
    }

    @JvmStatic
    fun setStatusIcon(iv: ImageView, status: String?) {
        // An unknown status yields no resource id, so the ImageView is cleared and hidden; a null
        // drawable from the lookup also hides it.
        val drawable = statusIcon(status)?.let(iv.context::getDrawableOrNull)
        iv.setImageDrawable(drawable)
        iv.visibility = if (drawable != null) View.VISIBLE else View.GONE
    }

    @JvmStatic
    fun setStatusBadge(
        tv: TextView,
        status: String?,
        isDeleted: Boolean,
    ) {
        @ColorRes val colorRes = statusTextColor(status)
        @StringRes val labelRes = statusLabel(status, isDeleted)
        val label = labelRes?.let(tv.context::getString)

        val text = SpannableStringBuilder().apply {
            val start = length

            // The span start is 0, so for a deleted canceled item the color span covers the
            // remove_product prefix, the " - " separator and the label.
            if (isDeleted && status == "canceled") {
                append(tv.context.getString(R.string.remove_product) + " - ")
            }
            append(label.orEmpty())
            setSpan(
                ForegroundColorSpan(ContextCompat.getColor(tv.context, colorRes)),
                start,
                length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }

        tv.text = text
        // The view's current background drawable is tinted with the light status color rather than
        // replaced.
        tv.background.tintDrawableRes(tv.context, lightBackgroundColor(status))
        // An unknown status with no prefix leaves the text empty, so the badge is hidden.
        tv.visibility = if (tv.text.isNotEmpty()) View.VISIBLE else View.GONE
    }

    @JvmStatic
    fun setStatusChip(tv: TextView, status: String?) {
        // With isDeleted fixed to true, confirmed, pending and canceled chips use the whim_state
        // labels, and unknown statuses set null text.
        val label = statusLabel(status, true)?.let(tv.context::getString)

        tv.text = label
        tv.setTextColor(ContextCompat.getColor(tv.context, statusTextColor(status)))
        // Unlike setStatusBadge, this replaces the background with the color resource instead of
        // tinting it.
        tv.setBackgroundResource(lightBackgroundColor(status))

        // The left drawable is statusIcon's result, which is null for unknown statuses, with
        // spacing_xxlarge padding.
        ViewExtensions.applyCompoundDrawables(
            tv,
            DrawableTextConfig(
                leftRes = statusIcon(status),
                padding = R.dimen.spacing_xxlarge
            )
        )
    }
}
