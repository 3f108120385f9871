/*
 * Shows an ItemInfo in a list row through an inflated data binding. bind stores the item on the
 * binding, data reads it back, and selection toggles the root view's selected state.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.valvavan.components.list.items.GenericItemView

class BindingItemView(context: Context) : GenericItemView<ItemInfo> {
    private val binding = ProductInfoBindingBase.inflate(LayoutInflater.from(context))

    init {
        // The inflation call is given no parent, so the root gets its fill-parent size here.
        binding.root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun bind(item: ItemInfo) {
        binding.setItemModel(item)
    }

    override val data: ItemInfo? get() = binding.getItemModel()

    override val view: View get() = binding.root

    override fun setSelected(selected: Boolean) {
        binding.root.isSelected = selected
    }
}
