/*
 * List row view for a SimpleItem. It inflates a data-binding layout and gives it full-width,
 * wrap-height LinearLayout params. On bind, it stores the item and passes it to the binding.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.valvavan.components.list.items.GenericItemView

class SimpleItemView(
    context: Context
) : GenericItemView<SimpleItem> {

    /**
     * Reading data before the first bind throws, because it is lateinit.
     */
    override lateinit var data: SimpleItem

    private val binding = SimpleItemBinding.inflate(
        LayoutInflater.from(
            context
        )
    )

    init {
        binding.root.layoutParams =
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
    }

    override fun bind(item: SimpleItem)
    {
        data = item
        binding.setItem(item)
    }


    override val view: View get() = binding.root

    override fun setSelected(selected: Boolean)
    {
        // Selection changes only the selected state of the root view.
        view.isSelected = selected
    }
}
