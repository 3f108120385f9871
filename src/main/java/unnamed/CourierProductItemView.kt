/*
 * Renders one ordered product as a list row: a quantity-prefixed title, an image, a status icon
 * and an optional status tag, all derived from the bound item's product. The row's view is built
 * once in the constructor with full width and horizontal margins, and a click listener, if one is
 * given, forwards the last bound item. bind must run before data is read or clicks do anything,
 * because the item is held in a lateinit field. Each bind sets every displayed field again, so
 * rebinding replaces all of them.
 */
package unnamed

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.rennenia.ui.bindings.ViewBinding.setSingleClickListener
import com.valvavan.rennenia.ui.creators.flow_order.helpers.WidgetSections
import com.valvavan.rennenia.ui.genericModel.order.ProductModel
import com.valvavan.storekeeper.R

class CourierProductItemView(
    context: Context,
    onClick: ((item: ProductItemClickHandler) -> Unit)? = null
) : GenericItemView<ProductItemClickHandler> {

    /**
     * Inflated without a parent, so the root gets its LayoutParams in init rather than from a
     * container.
     */
    private val binding = WhimInformationItemBinding.inflate(LayoutInflater.from(context), null, false)

    private lateinit var courierOrderProductModel: ProductItemClickHandler

    init {
        binding.root.apply {
            val layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // The same spacing_large margin is applied on the left and right, with no vertical
            // margin.
            val margin = context.resources.getDimensionPixelSize(R.dimen.spacing_large)
            layoutParams.setMargins(margin, 0, margin, 0)
            setLayoutParams(layoutParams)
        }.apply {
            if (onClick != null) {
                binding.root.setSingleClickListener {
                    // Clicks before the first bind are ignored
                    if (this@CourierProductItemView::courierOrderProductModel.isInitialized) {
                        onClick.invoke(courierOrderProductModel)
                    }
                }
            }
        }
    }

    override val view: View get() {
        return binding.root
    }

    /**
     * Checks run in order, so a confirmed price difference shows the check icon even if the
     * product is also pending or declined; with none of the three flags set, the arrow is shown.
     */
    private fun statusIcon(product: ProductModel): Int {
        return when {
            product.isPriceDifferenceConfirmed -> R.drawable.ic_check_filled
            product.isPendingStatus -> R.drawable.ic_alert_circle_filled
            product.hasDeclinedStatus() -> R.drawable.ic_minus_circle_filled
            else -> R.drawable.ic_arrow_right_large
        }
    }

    /**
     * Unlike statusIcon, this ignores the price-difference flag: pending wins over declined, and
     * null means no tag.
     */
    private fun statusText(product: ProductModel): CharSequence? = when {
        product.isPendingStatus -> WidgetSections.context
            .getString(R.string.valvavan_favor_pending_approval)
        product.hasDeclinedStatus() -> SpannableStringBuilder()
            .append(WidgetSections.context.getString(R.string.valvavan_favor_rejected))
        else -> null
    }

    /**
     * Pending and declined get tinted backgrounds in the same order as statusText; white
     * otherwise, which applies while the tag is hidden.
     */
    private fun statusTagColor(product: ProductModel) = when {
        product.isPendingStatus -> R.color.yellow_light_soft
        product.hasDeclinedStatus() -> R.color.valvavan_light
        else -> R.color.white
    }

    /**
     * For quantity 3 and name Milk this yields "3X Milk" with only "3X " bold; startIndex is 0
     * because the builder starts empty.
     */
    private fun buildQuantityTitle(item: ProductItemClickHandler): SpannableStringBuilder {
        val boldSpan = StyleSpan(Typeface.BOLD)
        val builder = SpannableStringBuilder()

        builder.run {
            val startIndex = length
            append("${item.product.quantity}X ")
            setSpan(boldSpan, startIndex, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

            append(item.product.name)
        }

        return builder
    }

    override fun bind(item: ProductItemClickHandler) {
        // Stored first because the click listener and data both read this field.
        this.courierOrderProductModel = item

        binding.textViewTitle.text = buildQuantityTitle(item)

        binding.setImage(courierOrderProductModel.product.image)

        binding.imageViewStatus.setImageDrawable(
            WidgetSections.context.getDrawableOrNull(statusIcon(courierOrderProductModel.product))
        )

        statusText(courierOrderProductModel.product).run {
            // A null status hides the tag entirely instead of showing empty text.
            binding.textViewStatusTag.visibility = if (this != null) View.VISIBLE else View.GONE
            binding.textViewStatusTag.text = this
        }
        // Tinted on every bind, even when the tag is hidden, so the color always matches the
        // current product.
        binding.textViewStatusTag.background.tintDrawableRes(
            WidgetSections.context,
            statusTagColor(courierOrderProductModel.product)
        )
    }

    /**
     * Reading this before the first bind throws, because the lateinit field is still unset.
     */
    override val data: ProductItemClickHandler get() {
        return courierOrderProductModel
    }

    override fun setSelected(selected: Boolean) {
        view.isSelected = selected
    }
}
