/*
 * Builds a vertical LinearLayout in code and rebuilds all its children on every bind. The layout
 * holds a bold title, the subtitle when it is non-empty, and one TextView per product. The view
 * keeps the last bound model in data and forwards clicks to the model's listener, if it has one.
 */
package unnamed

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.valvavan.components.list.items.GenericItemView

/**
 * Read-only list of one product section of an order: title, optional subtitle and one row per product
 * ("quantity x name", then the price unless [simplified]).
 */
class OrderProductsItemView(private val context: Context, private val simplified: Boolean) :
    GenericItemView<OrderProductsItemModel> {
    /**
     * Created once per item view and reused across binds, so bind must clear it first.
     */
    private val layout = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
    override val view: View get() = layout
    override var data: OrderProductsItemModel? = null
        private set

    override fun bind(data: OrderProductsItemModel) {
        this.data = data
        // Drops the previous model's rows so that rebinding a reused view does not stack rows.
        layout.removeAllViews()
        layout.addView(TextView(context).apply { text = data.title; setTypeface(typeface, Typeface.BOLD) })
        // A null or empty subtitle adds no view at all, so the title is followed directly by the
        // rows.
        data.subtitle?.takeIf { it.isNotEmpty() }?.let { layout.addView(TextView(context).apply { text = it }) }
        data.products.forEach {
            val product = it.product
            val row = "${product.quantity} x ${product.name}"
            layout.addView(TextView(context).apply {
                // For example, quantity 2 gives "2 x " plus the name, then three spaces and the
                // formatted total price unless simplified.
                text = if (simplified) row else "$row   ${PriceFormatter.format(product.totalPriceValue)}"
            })
        }
        // Clears the previous model's listener, so a model without one leaves the layout with no
        // click handler.
        layout.setOnClickListener(null)
        data.listener?.let { layout.setOnClickListener(it) }
    }

    override fun setSelected(selected: Boolean) {
        layout.isSelected = selected
    }
}
