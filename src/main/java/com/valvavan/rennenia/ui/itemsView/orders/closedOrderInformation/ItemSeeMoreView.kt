/*
 * Shows an order's earnings summary with a toggle that reveals or hides the earnings, surcharge
 * and tip rows. updateExpandedState is the one place that maps the expanded flag onto row
 * visibility, the see more or see less text and the arrow rotation, and both bind and the click
 * handler go through it. The flag belongs to the view, not to the EarningsModel, so it carries
 * over when the view is bound to another item.
 */
package com.valvavan.rennenia.ui.itemsView.orders.closedOrderInformation

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.rennenia.ui.genericModel.ArrowDirection
import com.valvavan.rennenia.ui.genericModel.order.EarningsModel
import com.valvavan.storekeeper.R
import unnamed.ItemSeeMoreBinding
import unnamed.doubleOrZero
import unnamed.formatPrice

class ItemSeeMoreView(
    private val context: Context
) : GenericItemView<EarningsModel> {

    private val binding: ItemSeeMoreBinding = ItemSeeMoreBinding.inflate(LayoutInflater.from(context))

    private var expanded: Boolean = false

    /**
     * Public and lateinit, so reading it, or data, before the first bind throws.
     */
    lateinit var earning: EarningsModel

    init {
        binding.root.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * GONE rather than INVISIBLE, so collapsed rows take no space and the card shrinks.
     */
    private fun updateExpandedState(expanded: Boolean) {
        binding.itemTextToSideEarnings.root.visibility = if (expanded) View.VISIBLE else View.GONE
        binding.itemTextToSideSurcharge.root.visibility = if (expanded) View.VISIBLE else View.GONE
        binding.itemTextToSideTip.root.visibility = if (expanded) View.VISIBLE else View.GONE

        binding.textViewSeeMore.text = context.getText(
            if (expanded) R.string.closed_order_information_see_less else R.string.closed_order_information_see_more
        )
        binding.imageViewArrow.rotation =
            (if (expanded) ArrowDirection.UP.degrees else ArrowDirection.DOWN.degrees).toFloat()
    }

    override fun bind(item: EarningsModel) {
        earning = item

        updateExpandedState(expanded)

        binding.itemTextToSideEarnings.label.text =
            context.getString(R.string.order_total_earning)
        binding.itemTextToSideEarnings.value.text = earning.earnings.doubleOrZero().formatPrice()

        binding.itemTextToSideTip.label.text =
            context.getString(R.string.finances_tip)
        binding.itemTextToSideTip.value.text = earning.tip.doubleOrZero().formatPrice()

        binding.itemTextToSideSurcharge.label.text =
            context.getString(R.string.finances_fees)
        binding.itemTextToSideSurcharge.value.text = earning.surcharge.doubleOrZero().formatPrice()

        // The handler only flips the flag and redraws through updateExpandedState. It touches no
        // item data, so it acts the same no matter which bind installed it.
        binding.layoutSeeMore.setSingleClickListener {
            expanded = !expanded

            updateExpandedState(expanded)
        }
    }

    override val data: EarningsModel get() {
        return earning
    }

    override val view: View get() {
        return binding.root
    }

    override fun setSelected(selected: Boolean) {
        view.isSelected = selected
    }
}
