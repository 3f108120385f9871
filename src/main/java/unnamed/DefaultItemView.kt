package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.valvavan.components.list.items.GenericItemView

/**
 * Fallback row for a view type a list does not know: it keeps the item and shows nothing.
 */
class DefaultItemView(context: Context) : GenericItemView<Any> {

    override val view: View = View(context).apply {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0)
    }

    override var data: Any? = null
        private set

    override fun bind(data: Any) {
        this.data = data
    }

    override fun setSelected(selected: Boolean) {
        view.isSelected = selected
    }
}
