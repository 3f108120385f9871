/*
 * Wraps an inflated data-binding layout as a list item view that hands each bound item to the
 * binding and toggles selection on its root view.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.valvavan.components.list.items.GenericItemView

class BindableItemView(context: Context) : GenericItemView<ListItem<*>> {

    private val binding = BindableItemBinding.inflate(LayoutInflater.from(context), null, false)
    private lateinit var listItem: ListItem<*>

    /**
     * The layout is inflated with no parent, so no container supplies layout params; full-width,
     * content-height params are set here instead.
     */
    init {
        binding.root.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * data reads the lateinit field set here, so reading data before the first bind throws.
     */
    override fun bind(item: ListItem<*>) {
        this.listItem = item
        binding.item = item
    }

    override val data: ListItem<*> get() {
        return listItem
    }

    override val view: View get() {
        return binding.root
    }

    override fun setSelected(selected: Boolean) {
        view.isSelected = selected
    }
}
