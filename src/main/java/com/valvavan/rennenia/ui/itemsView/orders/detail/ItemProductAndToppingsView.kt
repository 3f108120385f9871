/*
 * Renders one product row plus a nested list of its toppings. bind stores the model and hands it
 * to the binding's viewModel for the main fields. It then rebuilds the toppings list through a
 * GenericAdapter whose rows are SimpleVectorCompatTextView instances, each wrapped in a
 * GenericItemAbstract.
 */
package com.valvavan.rennenia.ui.itemsView.orders.detail

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.valvavan.components.list.adapters.GenericAdapter
import com.valvavan.components.list.items.GenericItemAbstract
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.rennenia.ui.itemsView.orders.SimpleVectorCompatTextView
import com.valvavan.storekeeper.R
import unnamed.ProductAndToppingsModel
import unnamed.ItemProductAndToppingsBinding
import unnamed.SimpleVectorCompatTextItem
import unnamed.SpacingDecoration

class ItemProductAndToppingsView(context: Context) : GenericItemView<ProductAndToppingsModel> {

    private val binding: ItemProductAndToppingsBinding =
        ItemProductAndToppingsBinding.inflate(LayoutInflater.from(context), null, false)
    /**
     * Created lazily on first access, which is the adapter assignment in init, so each instance
     * builds its own adapter for its nested list.
     */
    private val toppingsAdapter by lazy { GenericAdapter { parent, _ -> SimpleVectorCompatTextView(parent.context) } }
    private lateinit var model: ProductAndToppingsModel

    init {
        binding.recyclerView.adapter = toppingsAdapter
        binding.root.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * Bind toppings.
     */
    private fun bindToppings(toppings: List<String>) {
        // Replaces the whole toppings list on every bind. A topping "Cheese" becomes the row text
        // "• Cheese", and an empty list leaves the nested list with no rows.
        toppingsAdapter.setItems(toppings.map { text ->
            SimpleVectorCompatTextItem("• $text").apply {
                // Only the last of the four spacing values is non-empty, and padding is set to
                // empty on all sides, so the rows sit close together.
                margin = SpacingDecoration(
                    R.dimen.spacing_empty,
                    R.dimen.spacing_empty,
                    R.dimen.spacing_empty,
                    R.dimen.spacing_micro
                )
                padding = SpacingDecoration(R.dimen.spacing_empty)
            }.run { GenericItemAbstract(this) }
        })
    }

    override fun bind(item: ProductAndToppingsModel) {
        model = item
        binding.viewModel = item
        bindToppings(item.toppings)
    }

    override val view: View
        get() = binding.root

    override val data: ProductAndToppingsModel
        get() = this.model

    override fun setSelected(value: Boolean) {
        this.view.isSelected = value
    }
}
