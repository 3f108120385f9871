/*
 * Shows one OrderCourier as a full-width list row through data binding and reports a tap anywhere
 * on the row to the listener's onCourierClick.
 */
package com.valvavan.rennenia.ui.itemsView.orders

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.storekeeper.R
import com.rennenia.courierorders.models.OrderCourier
import unnamed.DetailOrderListener
import unnamed.ViewDetailPersonalShopperBinding

class ItemOrderPersonalShopper(context: Context) : GenericItemView<OrderCourier> {

    /**
     * Inflated with no parent, so init supplies the root's layout params.
     */
    private val binding: ViewDetailPersonalShopperBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                                                                                    R.layout.view_detail_personal_shopper,
                                                                                    null,
                                                                                    false)

    private lateinit var orderCourier: OrderCourier

    private var listener: DetailOrderListener? = null

    init {
        // Full width, with height wrapping the content.
        binding.root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The listener is read at tap time, so one set after construction still works, and taps do
        // nothing while it is null.
        binding.root.setSingleClickListener { listener?.onCourierClick() }
    }

    /**
     * Keeps the item for the data getter, which throws if read before the first bind because
     * orderCourier is lateinit.
     */
    override fun bind(item: OrderCourier) {
        orderCourier = item
        binding.orderCourier = item
    }

    override val data: OrderCourier get() = orderCourier

    fun setListener(listener: DetailOrderListener?) {
        this.listener = listener
    }

    override val view: View get() = binding.root

    override fun setSelected(selected: Boolean) {
        view.isSelected = selected
    }

}
