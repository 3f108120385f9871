/*
 * Shows one order-details row with tiny vertical and large horizontal margins. Its binding is
 * inflated lazily, which in practice happens during `init` because `applyItemMargins` reads
 * `view`. A click on the products text sends the bound order's id to the listener given through
 * `setDetailOrderListener`. `bind` must run before `data` is read or that text is clicked.
 */
package com.valvavan.rennenia.ui.itemsView

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.storekeeper.R
import unnamed.DetailOrderListener
import unnamed.OrderDetailsItem
import unnamed.OrderDetailsItemBinding

class ItemOrderDetailsView(
    private val context: Context
) : GenericItemView<OrderDetailsItem> {

    private var listener: DetailOrderListener? = null

    /**
     * Set only by `bind`. Reading it earlier throws `UninitializedPropertyAccessException`.
     */
    private lateinit var orderDetailsItem: OrderDetailsItem
    private val binding by lazy {
        DataBindingUtil.inflate<OrderDetailsItemBinding>(
            LayoutInflater.from(context),
            R.layout.view_order_details_item,
            null,
            true
        )
    }

    init {
        applyItemMargins()

        with(binding) {
            textViewOrderProducts.setSingleClickListener {
                // The listener is read at click time, so it may be set after construction. While
                // it is null, clicks are ignored.
                listener?.detailOrder(orderDetailsItem.orderId)
            }
        }
    }

    private fun applyItemMargins() {
        // `getDimension` returns a float in pixels, and `toInt` truncates it, so 7.5 becomes 7.
        val extraSmallSpacing =  this.context.resources.getDimension(R.dimen.spacing_tiny).toInt()
        val largeSpacing =  this.context.resources.getDimension(R.dimen.spacing_large).toInt()

        val margins = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)

        margins.setMargins(largeSpacing, extraSmallSpacing, largeSpacing, extraSmallSpacing)

        // This first read of `view` triggers the lazy inflation of the binding.
        view.layoutParams = margins
    }

    override fun bind(item: OrderDetailsItem) {
        orderDetailsItem = item
        binding.item = orderDetailsItem
    }

    override val data: OrderDetailsItem get() = orderDetailsItem

    fun setDetailOrderListener(listener: DetailOrderListener) {
        this.listener = listener
    }

    override val view: View get() = binding.root

    override fun setSelected(selected: Boolean) {
        view.isSelected = selected
    }
}
