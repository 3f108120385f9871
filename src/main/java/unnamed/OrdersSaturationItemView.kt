/*
 * Shows one OrdersSaturation entry as a list row with two styled text blocks. The first block is
 * the formatted order id line, followed by a smaller, colored date line. The second is the earning
 * amount prefixed with "+", bold and colored, followed by a plain incentive line. The binding is
 * inflated once at construction. bind stores the item and rebuilds both texts, and data returns
 * the stored item, so data must not be read before the first bind because its backing field is
 * lateinit.
 */
package unnamed

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.valvavan.components.list.items.GenericItemView
import com.rennenia.earnings.modelsViews.OrdersSaturation

class OrdersSaturationItemView(private val context: Context) : GenericItemView<OrdersSaturation> {

    private lateinit var ordersSaturationItem: OrdersSaturation

    /**
     * Inflation has no parent to supply layout params, so they are set here on the root: full
     * width, content height, and the same margin on all four sides.
     */
    private val binding = OrdersSaturationItemBinding.inflate(LayoutInflater.from(context), null, true).apply {
        root.layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            setMargins(
                context.resources.getDimensionPixelSize(DimenResourceIds.itemMargin),
                context.resources.getDimensionPixelSize(DimenResourceIds.itemMargin),
                context.resources.getDimensionPixelSize(DimenResourceIds.itemMargin),
                context.resources.getDimensionPixelSize(DimenResourceIds.itemMargin)
            )
        }
    }

    private fun buildSaturationText(): CharSequence {
        val text = SpannableStringBuilder()
            .append(
                context.getString(
                    StringResourceIds.saturationOrdersFormat,
                    ordersSaturationItem.id.toString()
                )
            )
        val additionalInfoSizeSpan =
            AbsoluteSizeSpan(context.resources.getDimensionPixelSize(DimenResourceIds.additionalInfoTextSize))
        // The size span starts before the newline, so it covers the line break and the date. The
        // color span starts after the newline, so only the date is colored. The first line keeps
        // the default size and color.
        val sizeStart = text.length
        text.append('\n')

        val colorSpan = ForegroundColorSpan(
            ContextCompat.getColor(
                context,
                ColorResourceIds.additionalInfoColor
            )
        )
        val colorStart = text.length
        text.append(ordersSaturationItem.date)
        // With SPAN_INCLUSIVE_EXCLUSIVE, text inserted at a span's start falls inside the span,
        // while text appended at its end does not.
        text.setSpan(colorSpan, colorStart, text.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        text.setSpan(additionalInfoSizeSpan, sizeStart, text.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        return text
    }

    private fun buildEarningsText(): CharSequence {
        val text = SpannableStringBuilder()

        val boldSpan = StyleSpan(Typeface.BOLD)
        // On an empty builder both spans start at 0 and end after the newline. Bold and color
        // therefore cover "+amount" and the line break but not the incentive text appended
        // afterwards.
        val boldStart = text.length
        val colorSpan = ForegroundColorSpan(ContextCompat.getColor(context, ColorResourceIds.earningColor))
        val colorStart = text.length
        text.append("+${PriceFormatter.format(ordersSaturationItem.saturationEarning)}").append('\n')
        text.setSpan(colorSpan, colorStart, text.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        text.setSpan(boldSpan, boldStart, text.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        return text.append(context.getString(StringResourceIds.saturationEarningIncentive))
    }

    override fun bind(item: OrdersSaturation) {
        ordersSaturationItem = item
        binding.textViewSaturation.text = buildSaturationText()
        binding.textViewEarning.text = buildEarningsText()
    }

    override val data: OrdersSaturation get() {
        return ordersSaturationItem
    }

    override fun setSelected(selected: Boolean) {
        binding.root.isSelected = selected
    }

    override val view: View get() {
        return binding.root
    }
}
