/*
 * Wraps an ItemBinding layout as a GenericItemView for OrderDetailModel rows: bind stores the
 * model and passes it to the binding, and data returns that stored model.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.valvavan.components.list.items.GenericItemView

class ItemBindingView(context: Context) : GenericItemView<OrderDetailModel> {
    /**
     * Inflated without a parent, so layout params are set here: full width, with height wrapping
     * the content.
     */
    private val binding = ItemBinding.inflate(LayoutInflater.from(context), null, false).apply {
        root.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
    }

    private lateinit var whim: OrderDetailModel

    override val view: View get() = binding.root

    override fun setSelected(selected: Boolean) { view.isSelected = selected }

    /**
     * Throws if read before the first bind, because whim is lateinit.
     */
    override val data: OrderDetailModel get() = whim

    override fun bind(item: OrderDetailModel) {
        this.whim = item
        binding.setItem(whim)
    }
}
