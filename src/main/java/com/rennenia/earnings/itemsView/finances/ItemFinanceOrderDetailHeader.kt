/*
 * Shows one FinanceDescriptionModelView in a data-binding layout and runs a caller-supplied action
 * when the row is tapped. bind stores the model in the binding, and data reads it back from there,
 * so the binding is the only place the item is kept.
 */
package com.rennenia.earnings.itemsView.finances

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.components.list.items.GenericItemView
import com.rennenia.earnings.modelsViews.finances.FinanceDescriptionModelView
import unnamed.ItemFinanceOrderDetailHeaderBinding

class ItemFinanceOrderDetailHeader(private val context: Context, val action: () -> Unit) :
    GenericItemView<FinanceDescriptionModelView> {

    private val binding = ItemFinanceOrderDetailHeaderBinding.inflate(LayoutInflater.from(context))

    /**
     * The binding property must stay declared above this block, because view reads binding.root
     * and Kotlin runs initializers in declaration order.
     */
    init {
        view.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        // The tap ignores which item is bound and always calls the same action.
        view.setSingleClickListener { action.invoke() }
    }

    override fun bind(item: FinanceDescriptionModelView) {
        binding.item = item
    }

    override val data: FinanceDescriptionModelView?
        get() = binding.item
    override val view: View
        get() = binding.root

    // Applies the given value to the root's selection state.
    override fun setSelected(selected: Boolean) {
        binding.root.isSelected = selected
    }
}
