/*
 * List item view for a SupportMenuResponse. It inflates its layout with no parent and gives it
 * MarginLayoutParams at full width and content height. Bind stores the item as data and passes it
 * to the binding's menu.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.rennenia.network.models.helpCenter.SupportMenuResponse

internal class SupportMenuItemView(context: Context) : GenericItemView<SupportMenuResponse> {
    private val binding = SupportMenuItemBinding.inflate(LayoutInflater.from(context), null, false)
    /**
     * Backs the interface's data property, and reading it before bind throws.
     */
    override lateinit var data: SupportMenuResponse

    init {
        binding.root.layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun bind(item: SupportMenuResponse) {
        data = item
        binding.setMenu(item)
    }


    override val view: View get() = binding.root

    override fun setSelected(selected: Boolean) {
        binding.root.isSelected = selected
    }
}
