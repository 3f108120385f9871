/*
 * Presents an earnings layout binding as a generic list item view. bind stores the model on the
 * binding, data reads it back from there, and the selected state is set on the binding's root
 * view.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.rennenia.ui.genericModel.order.EarningsModel

class EarningsItemView(
    context: Context
) : GenericItemView<EarningsModel> {

    private var binding = EarningsItemBinding.inflate(LayoutInflater.from(context)).apply {
        // The layout is inflated without a parent, so the params are set here to fill the row's
        // width and wrap its content height.
        root.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override val data: EarningsModel? get() {
        return binding.model
    }

    override val view: View get() = binding.root

    override fun setSelected(selected: Boolean) {
        view.isSelected = selected
    }

    override fun bind(item: EarningsModel) {
        binding.model = item
    }
}
