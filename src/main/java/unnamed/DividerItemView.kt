/*
 * Draws a full-width divider line as a plain View whose color is set at construction. On bind it
 * sizes the line from the four margin resources of a DividerItem.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.storekeeper.R

/**
 * A one-pixel divider row; binding a DividerItem applies its margins.
 */
class DividerItemView(context: Context) : View(context), GenericItemView<DividerItem> {

    override var data: DividerItem? = null
        private set

    override val view: View
        get() = this

    init {
        setBackgroundColor(ContextCompat.getColor(context, R.color.light_gray_divider))
    }

    override fun bind(data: DividerItem) {
        this.data = data
        val res = resources
        // Replaces the layout params on every bind. Width fills the parent, height is 1 pixel, and
        // each margin resource is converted to pixels; for example, a 16dp margin at density 2
        // gives 32.
        layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1).apply {
            marginStart = res.getDimensionPixelSize(data.start)
            topMargin = res.getDimensionPixelSize(data.top)
            marginEnd = res.getDimensionPixelSize(data.end)
            bottomMargin = res.getDimensionPixelSize(data.bottom)
        }
    }
}
