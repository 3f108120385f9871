/*
 * Shows a customer entry by handing a CustomerItem to a data binding inflated from
 * view_customer_item. The binding is lazy, but init calls applyMargins, which reads view, so the
 * layout is inflated during construction.
 */
package com.valvavan.rennenia.ui.itemsView.orders.detail

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.storekeeper.R
import unnamed.CustomerItem
import unnamed.StatusBinding

class ItemCustomerView(
    private val context: Context
) : GenericItemView<CustomerItem> {

    private val binding: StatusBinding by lazy {
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_customer_item,
            null,
            true
        )
    }

    private lateinit var customerItem: CustomerItem

    init {
        applyMargins()
    }

    private fun applyMargins() {
        // getDimension().toInt() truncates, so a 4.6 px dimension becomes 4.
        // getDimensionPixelSize, used by the other item views, rounds instead.
        val marginTopBottom = context.resources.getDimension(R.dimen.spacing_tiny).toInt()
        val marginLeftRight = context.resources.getDimension(R.dimen.spacing_large).toInt()
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.setMargins(marginLeftRight, marginTopBottom, marginLeftRight, marginTopBottom)
        view.layoutParams = layoutParams
    }

    override fun bind(item: CustomerItem) {
        // Kept separately so data can return the item, which means reading data before bind
        // throws.
        customerItem = item
        binding.model = item
    }

    override val data: CustomerItem get() {
        return customerItem
    }

    override val view: View get() {
        return binding.root
    }

    override fun setSelected(selected: Boolean) {
        view.isSelected = selected
    }
}
