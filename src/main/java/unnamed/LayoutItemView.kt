/*
 * Adapts a data-bound layout to a generic list item: bind stores the model and hands it to the
 * binding, and the binding's root serves as the view whose selected state follows setSelected.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.valvavan.components.list.items.GenericItemView

class LayoutItemView(
    context: Context,
) : GenericItemView<ListItemModel> {
    /**
     * Throws if read before the first bind call.
     */
    override lateinit var data: ListItemModel

    private val binding =
        LayoutItemViewBinding.inflate(
            LayoutInflater.from(context),
            null,
            false,
        )

    init {
        binding.root.layoutParams =
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
    }

    override fun bind(item: ListItemModel) {
        data = item
        binding.item = item
    }


    override val view: View get() {
        return binding.root
    }

    override fun setSelected(selected: Boolean) {
        view.isSelected = selected
    }
}
