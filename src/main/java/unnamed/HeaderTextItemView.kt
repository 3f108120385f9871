/*
 * Renders a HeaderTextItem as a text row that fills the list's width. bind reapplies every
 * attribute on each call and falls back to defaults for unset values, so a recycled view keeps
 * nothing from the item it showed before.
 */
package unnamed

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.valvavan.components.list.items.GenericItemView

/**
 * Shows a HeaderTextItem as a full-width text row.
 */
class HeaderTextItemView(context: Context) : AppCompatTextView(context), GenericItemView<HeaderTextItem> {

    override var data: HeaderTextItem? = null

    override val view: View get() = this

    /**
     * Read once at construction, before any bind, so an item with textSize 0 restores the original
     * size rather than the size of the last item bound.
     */
    private val defaultTextSize: Float = textSize

    init {
        layoutParams = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )
    }

    override fun bind(data: HeaderTextItem) {
        this.data = data
        text = data.text
        gravity = data.gravity
        setTypeface(Typeface.create(typeface, Typeface.NORMAL), if (data.isBold) Typeface.BOLD else Typeface.NORMAL)
        if (data.textSize != 0) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(data.textSize))
        } else {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultTextSize)
        }
        // Only the top and bottom padding come from the item; left and right keep the view's
        // current padding.
        setPadding(paddingLeft, data.paddingTop.toPixels(), paddingRight, data.paddingBottom.toPixels())
    }

    /**
     * A value of 0 means no padding and skips the resource lookup; any other value is a dimension
     * resource converted to pixels.
     */
    private fun Int.toPixels(): Int = if (this == 0) 0 else resources.getDimensionPixelSize(this)
}
