package unnamed

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.valvavan.components.list.items.GenericItemView

/**
 * Plain row of an order list, such as the separator line between steps: its margins, height and
 * color come from the ItemStyleBuilder it is bound to.
 */
class FiltersItemView(private val context: Context) : GenericItemView<ItemStyleBuilder> {

    override val view: View = View(context)

    override var data: ItemStyleBuilder? = null
        private set

    override fun bind(item: ItemStyleBuilder) {
        data = item
        val resources = context.resources
        view.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            if (item.height != 0) resources.getDimensionPixelSize(item.height) else 0
        ).apply {
            setMargins(
                pixels(item.marginStart), pixels(item.marginTop),
                pixels(item.marginEnd), pixels(item.marginBottom)
            )
        }
        if (item.color != 0) view.setBackgroundColor(ContextCompat.getColor(context, item.color))
    }

    // An unset margin (0) stays 0 pixels
    private fun pixels(dimenRes: Int) = if (dimenRes != 0) context.resources.getDimensionPixelSize(dimenRes) else 0

    override fun setSelected(selected: Boolean) {
        view.isSelected = selected
    }
}
