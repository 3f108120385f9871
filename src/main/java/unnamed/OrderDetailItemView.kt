/*
 * Renders one Order as a list item. The binding is inflated once, and each bind stores the order,
 * hands it to the binding, then rebuilds every text from it. The subtitle is the formatted order
 * id with its last four characters passed to highlightRegex along with a bold span. The title
 * stacks one styled block per product, and bundle cross-selling orders show only a product count
 * instead. Strings and dimensions for the spans come from WidgetSections.context, not the
 * constructor context.
 */
package unnamed

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.content.Context
import androidx.core.text.inSpans
import androidx.core.view.isVisible
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.network.models.orders.information.OrderProduct
import com.valvavan.rennenia.ui.creators.flow_order.helpers.WidgetSections
import com.valvavan.storekeeper.R

class OrderDetailItemView(context: Context) : GenericItemView<Order> {

    /**
     * Inflated with no parent, so the root has no layout params until init assigns them.
     */
    private val binding = ItemDetailOrderWrongListBinding.inflate(LayoutInflater.from(context), null, false)
    override val view: View
        get() = binding.root

    /**
     * Set only by bind, so reading data before the first bind throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var orderInfo: Order

    init {
        binding.root.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun bind(item: Order) {
        orderInfo = item

        binding.setOrder(item)
        refresh()
    }

    /**
     * Must run after orderInfo is set, because every line below reads it.
     */
    private fun refresh() = with(binding) {
        subtitleText.text = buildOrderIdText()

        val productsText = SpannableStringBuilder()
        for (product in orderInfo.products) {
            // A newline goes only between blocks, so two products give "A\nB" with no leading or
            // trailing break, and an empty product list leaves the title empty.
            if (productsText.isNotEmpty()) productsText.append('\n')
            productsText.append(buildProductText(product))
        }
        titleText.text = productsText

        // Exactly one of title and quantity is visible, chosen by isBundleCrossSellingOrder; the
        // quantity text is filled either way.
        titleText.isVisible = !orderInfo.isBundleCrossSellingOrder
        quantityText.isVisible = orderInfo.isBundleCrossSellingOrder
        // The count is the number of product entries, not their summed totalQuantity; for example,
        // three products pick the plural form for 3.
        quantityText.text = quantityText.resources.getQuantityString(
            R.plurals.product_quantity,
            orderInfo.products.size,
            orderInfo.products.size)
    }

    private fun buildOrderIdText() : Spannable {
        val orderIdString = WidgetSections.context.resources.getString(R.string.order_detail_id_format, orderInfo.id)
        // The formatted string needs at least four characters or substring throws; for text ending
        // in "123456" the bold part is "3456".
        val boldString = orderIdString.substring(orderIdString.length - 4)

        return highlightRegex(orderIdString, boldString, StyleSpan(Typeface.BOLD))
    }

    private fun buildProductText(product: OrderProduct): SpannableStringBuilder {

        val text = SpannableStringBuilder()
        val bigSize = AbsoluteSizeSpan(WidgetSections.context.resources.getDimensionPixelSize(R.dimen.font_h3))
        var startPos = text.length

        text.append(WidgetSections.context.resources.getQuantityString(R.plurals.product_quantity,  product.totalQuantity, product.totalQuantity))
        // The font_h3 span covers only the quantity string, and INCLUSIVE_EXCLUSIVE keeps text
        // appended after it out of that span.
        text.setSpan(bigSize, startPos, text.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        val smaller = AbsoluteSizeSpan(WidgetSections.context.resources.getDimensionPixelSize(R.dimen.font_body))
        // The font_body span starts right after the quantity; with an empty name nothing is
        // appended and this span has zero length.
        startPos = text.length
        if (product.name.isNotEmpty()) {
            text.append('\n')

            // For example, units 3 and name "Rice" give a second line of bold "3X " followed by
            // "Rice".
            text.inSpans(StyleSpan(Typeface.BOLD)) {
                append("${product.units}X ")
            }
            text.append(product.name)
        }
        text.setSpan(smaller, startPos, text.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        return text

    }

    override val data get() = orderInfo

    /**
     * Mirrors the list's selection onto the root view's selected state.
     */
    override fun setSelected(selected: Boolean) {
        view.isSelected = selected
    }
}
