/*
 * Supplies the scale for one ImageView. Two resolvers are equal when their views are equal, and
 * the hash code follows the view's hash code.
 */
package unnamed

import android.widget.ImageView
import coil.size.Scale

class ViewSizeResolver(private val view: ImageView) : ScaleProvider {

    override fun scale(): Scale = getScale(view)
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return other is ViewSizeResolver && view == other.view
    }

    override fun hashCode(): Int {
        return view.hashCode()
    }
}
