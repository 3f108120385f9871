package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.widget.TextView

/**
 * This icon with the square dimension resource as its intrinsic size, so
 * setCompoundDrawablesWithIntrinsicBounds draws it at that size; null when the size is not positive.
 */
fun Drawable.resizeIcon(context: Context, sizeRes: Int): Drawable? {
    val size = context.resources.getDimensionPixelSize(sizeRes)
    if (size <= 0) return null
    return LayerDrawable(arrayOf(this)).apply { setLayerSize(0, size, size) }
}

/** True when the laid-out text is cut short (its last line ends in an ellipsis). */
fun TextView.isTextTruncated(): Boolean {
    val textLayout = layout ?: return false
    val lines = textLayout.lineCount
    return lines > 0 && textLayout.getEllipsisCount(lines - 1) > 0
}
