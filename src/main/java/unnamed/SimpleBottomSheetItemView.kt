package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.storekeeper.R

/** A plain text row of a slot schedule bottom sheet. */
class SimpleBottomSheetItemView(parent: ViewGroup) : GenericItemView<String> {

    private val textView = TextView(parent.context).apply {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val padding = resources.getDimensionPixelSize(R.dimen.spacing_standard)
        setPadding(padding, padding, padding, padding)
    }

    override var data: String? = null

    override val view: View get() = textView

    override fun bind(data: String) {
        this.data = data
        textView.text = data
    }

    override fun setSelected(selected: Boolean) {
        textView.isSelected = selected
    }
}
