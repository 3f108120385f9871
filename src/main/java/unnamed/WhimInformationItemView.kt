/*
 * Renders one OrderDetailModel as a list item. The binding is inflated once, init adds side
 * margins and an optional click handler, and each bind stores the item and then fills the
 * quantity-and-name text, the description, and a status icon, tag and tint. The status is the
 * item's details string, matched exactly against "confirmed", "pending" and "canceled"; anything
 * else, including null, falls to the defaults. Status strings, drawables and colours come from
 * WidgetSections.context.
 */
package unnamed

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.text.inSpans
import androidx.core.view.isVisible
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.rennenia.ui.creators.flow_order.helpers.WidgetSections
import com.valvavan.storekeeper.R

class WhimInformationItemView(
    context: Context,
    onClick: ((OrderDetailModel) -> Unit)?
) : GenericItemView<OrderDetailModel> {

    private val binding = WhimInformationItemBinding.inflate(LayoutInflater.from(context), null, false)
    private lateinit var whimInformationItem: OrderDetailModel

    override val view: View
        get() = binding.root

    init {
        // Full width and wrap-content height, with spacing_large margins on the left and right and
        // none on the top or bottom.
        view.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            val spacing = context.resources.getDimensionPixelSize(R.dimen.spacing_large)
            setMargins(spacing, 0, spacing, 0)
        }

        // Without an onClick, no listener is attached at all.
        if (onClick != null) {
            view.setSingleClickListener {
                // A click before the first bind is ignored instead of throwing on the
                // uninitialized lateinit field.
                if (::whimInformationItem.isInitialized) onClick.invoke(whimInformationItem)
            }
        }
    }

    override fun bind(item: OrderDetailModel) {
        whimInformationItem = item
        binding.apply {
            textViewDescription.text = buildQuantityText(item)

            setDetail(item.description)
            imageViewStatus.setImageDrawable(WidgetSections.context.getDrawableOrNull(statusIcon(item.details)))

            // For example, "pending" gives the alert icon, a visible tag and a yellow_light_soft
            // tint, while "confirmed" gives the check icon, a hidden tag and white.
            val message = statusMessage(item.details)
            // With no message the tag is hidden and its text cleared, but its background is still
            // tinted, to white for statuses without a tag.
            textViewStatusTag.isVisible = message != null
            textViewStatusTag.text = message
            textViewStatusTag.background.tintDrawableRes(WidgetSections.context, statusColor(item.details))
        }
    }

    private fun buildQuantityText(data: OrderDetailModel): SpannableStringBuilder {
        val sb = SpannableStringBuilder()
        // A null quantity shows as "1", so a name "Milk" renders as bold "1X " followed by
        // "Milk".
        val quantity = data.quantity ?: "1"

        sb.inSpans(StyleSpan(Typeface.BOLD)) {
            append("${quantity}X ")
        }
        sb.append(data.name)

        return sb
    }

    /**
     * Any unmatched status, including null or a different letter case, gets the arrow icon.
     */
    private fun statusIcon(status: String?) = when (status) {
        "confirmed" -> R.drawable.ic_check_filled
        "pending" -> R.drawable.ic_alert_circle_filled
        "canceled" -> R.drawable.ic_minus_circle_filled
        else -> R.drawable.ic_arrow_right_large
    }

    /**
     * Only pending and canceled produce a tag message; every other status yields null.
     */
    private fun statusMessage(status: String?): CharSequence? = when (status) {
        "pending" -> WidgetSections.context.getString(R.string.valvavan_favor_pending_approval)
        "canceled" -> SpannableStringBuilder().append(WidgetSections.context.getString(R.string.valvavan_favor_rejected))
        else -> null
    }

    private fun statusColor(status: String?) = when (status) {
        "pending" -> R.color.yellow_light_soft
        "canceled" -> R.color.valvavan_light
        else -> R.color.white
    }

    override val data get() = whimInformationItem

    /**
     * Mirrors the list's selection onto the root view's selected state.
     */
    override fun setSelected(selected: Boolean) {
        view.isSelected = selected
    }
}
