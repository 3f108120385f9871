/*
 * Wraps a data-binding layout as a list row. The layout is inflated once at construction, and each
 * later call binds a model or a selection state to it.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.valvavan.components.list.items.GenericItemView

class ListItemView(private val context: Context) : GenericItemView<ListItemModel> {

    /**
     * The layout is inflated without a parent, so its params are set here: full parent width and
     * content-wrapping height.
     */
    private val binding = ListItemViewBinding.inflate(LayoutInflater.from(context)).apply {
        root.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override val view: View
        get() = binding.root

    override fun bind(item: ListItemModel) {
        binding.item = item
    }

    /**
     * Throws if read before bind has stored an item.
     */
    override val data: ListItemModel
        get() = binding.item!!

    override fun setSelected(selected: Boolean) {
        binding.root.isSelected = selected
    }
}
