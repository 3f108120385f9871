/*
 * Inflates a layout once at construction and exposes its root plus one image child and one text
 * child, found by id.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

data class ClusterItemsLayout(
    val layoutInflater: LayoutInflater,
    val layout: Int,
    val imageId: Int,
    val textId: Int
) {
    /**
     * Inflated without a parent, so the root's XML layout params are dropped.
     */
    val inflateView: View =
        layoutInflater.inflate(layout, null)
    val imageView: ImageView = inflateView.findViewById(imageId)
    val textView: TextView = inflateView.findViewById(textId)
}
