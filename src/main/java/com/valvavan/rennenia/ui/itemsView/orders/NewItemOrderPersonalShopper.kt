/*
 * Shows a shopper's name as a labeled, full-width row and reports clicks on it to a
 * DetailOrderListener. The label joins the shopper copy string and the name through the
 * format_colon pattern. The listener is supplied after construction through setCallback.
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
import unnamed.ViewDetailShopperBinding

class NewItemOrderPersonalShopper(private val context: Context) : GenericItemView<OrderCourier> {
    private val binding: ViewDetailShopperBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_detail_shopper, null, false)
    /**
     * This property is lateinit, so data throws until bind has run.
     */
    private lateinit var orderCourier: OrderCourier
    private var callback: DetailOrderListener? = null

    init {
        binding.root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // callback is read when the click happens, so a listener set or replaced after init still
        // receives clicks. With no listener set, the click is ignored.
        binding.root.setSingleClickListener {
            callback?.onDetailClick()
        }
    }

    override fun bind(item: OrderCourier) {
        orderCourier = item
        binding.labelText.text =
            context.getString(R.string.format_colon, context.getString(R.string.copy_shopper), item.name)
    }

    override val data: OrderCourier get() = orderCourier

    override val view: View get() = binding.root

    override fun setSelected(selected: Boolean) {
        binding.root.isSelected = selected
    }

    fun setCallback(callback: DetailOrderListener?) {
        this.callback = callback
    }
}
