package com.valvavan.rennenia.ui.itemsView.orders

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.storekeeper.R
import unnamed.ButtonItemView
import unnamed.DefaultItemView
import unnamed.FiltersItemView
import unnamed.ItemListBuilder
import unnamed.DividerItemView
import unnamed.HeaderTextItemView
import unnamed.LinearLayoutTextBinding
import unnamed.OrderInProgressView

class ItemPreviousStepsView : LinearLayout, GenericItemView<ItemListBuilder> {
    /**
     * On first access, view_previous_steps_item is inflated and attached into this layout.
     */
    val binding: LinearLayoutTextBinding by lazy {
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_previous_steps_item, this, true)
    }

    private lateinit var previousStepsItem: ItemListBuilder
    constructor(context: Context) : super(context)

    // Picks the view that renders a sub item of the given view type
    private fun createItemView(type: Int): GenericItemView<Any> {
        // Maps the sub item type codes to views, and any other code falls back to DefaultItemView.
        // The cast is unchecked, so each item's data must suit the view chosen for its type.
        return when(type) {
            1 -> OrderInProgressView(context)
            2 -> ButtonItemView(context)
            3 -> HeaderTextItemView(context)
            4 -> DividerItemView(context)
            5 -> ItemOrderPersonalShopper(context)
            11 -> ItemWhimView(context)
            13 -> ItemRestaurantInformationView(context)
            23 -> NewItemOrderPersonalShopper(context)
            1005 -> FiltersItemView(context)
            else -> DefaultItemView(context)
        } as GenericItemView<Any>
    }

    override fun bind(item: ItemListBuilder) {
        previousStepsItem = item
        // Old children are cleared first, so binding again rebuilds the list instead of appending
        // to it.
        binding.layoutProducts.removeAllViews()
        item.getItems().forEach {
            val itemView = createItemView(it.type)
            itemView.bind(it.data)
            // Item views that are Views themselves may leave GenericItemView.view unset.
            binding.layoutProducts.addView(itemView.view ?: itemView as View)
        }
    }

    override val data: ItemListBuilder
        get() = previousStepsItem
}
