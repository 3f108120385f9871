package unnamed

import android.graphics.Color
import android.widget.TextView

/**
 * Paints the text in the colour its source sends ("#RRGGBB"); without a colour the text keeps
 * the one it has.
 */
fun TextView.setSourceText(color: String?) {
    color?.let { setTextColor(Color.parseColor(it)) }
}
