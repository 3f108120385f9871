/*
 * Chart marker that shows the highlighted entry's y value as a formatted price.
 */
package unnamed

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF

class ValueMarkerView(
    context: Context,
    attrs: AttributeSet? = null,
    layout: Int,
) : MarkerView(context, layout) {
    private val contentTextView: TextView = findViewById(ButtonViewIds.textView_content)

    override fun refreshContent(entry: Entry, highlight: Highlight) {
        // The text is set before calling super, which then measures and lays out the marker with
        // the new content.
        contentTextView.text = PriceFormatter.format(entry.getY().toDouble())
        super.refreshContent(entry, highlight)
    }

    /**
     * Places the marker above the point and shifts it left by a twelfth of its width; for a 120 by
     * 40 marker the offset is (-10, -40).
     */
    override fun getOffset(): MPPointF = MPPointF(-(width / 12).toFloat(), -height.toFloat())
}
