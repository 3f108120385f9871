/*
 * Shows an order total, formatted as a price, inside this FrameLayout.
 */
package com.valvavan.rennenia.ui.itemsView.orders

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.storekeeper.R
import unnamed.PriceFormatter
import unnamed.ItemTotalOrderProductBinding

class ItemTotalOrderProductView(context: Context) : FrameLayout(context),
    GenericItemView<Double> {
    /**
     * The layout is inflated and attached to this view on first access, which is the first
     * setAmount call.
     */
    private val binding: ItemTotalOrderProductBinding by lazy {
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.item_total_order_product,
            this,
            true
        )
    }

    private var amount: Double = 0.0

    /**
     * Keeps the raw amount so data returns the number rather than the formatted text; before any
     * call data is 0.0.
     */
    fun setAmount(amount: Double) {
        this.amount = amount
        binding.amountText.text = PriceFormatter.formatPrice(amount)
    }

    override fun bind(item: Double) {
        setAmount(item)
    }

    override val data: Double get() {
        return amount
    }
}
