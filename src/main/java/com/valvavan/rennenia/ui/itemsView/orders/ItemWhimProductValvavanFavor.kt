/*
 * Shows an order detail as a full-width list row. When a handler is given, a click on the row
 * passes it the bound model.
 */
package com.valvavan.rennenia.ui.itemsView.orders

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.components.list.items.GenericItemView
import unnamed.ItemWhimProductValvavanFavorBinding
import unnamed.OrderDetailModel

class ItemWhimProductValvavanFavor(
    context: Context,
    onItemClick: ((OrderDetailModel) -> Unit)?
) : GenericItemView<OrderDetailModel> {

    /**
     * Inflated with no parent, so init sets the layout params itself.
     */
    private val binding = ItemWhimProductValvavanFavorBinding.inflate(
        LayoutInflater.from(context),
        null,
        false
    )

    /**
     * Runs after binding is created, which matters because view reads binding.root.
     */
    init {
        view.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // With a null handler no click listener is set. A click before bind does nothing because
        // viewModel is still null.
        onItemClick?.let {
            view.setSingleClickListener {
                binding.viewModel?.let(onItemClick)
            }
        }
    }


    override fun bind(item: OrderDetailModel) {
        binding.viewModel = item
    }

    override val data: OrderDetailModel? get() = binding.viewModel

    override val view: View get() = binding.root

    override fun setSelected(selected: Boolean) {
        view.isSelected = selected
    }
}
