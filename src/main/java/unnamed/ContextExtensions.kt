/*
 * Thin Context wrappers that pass a resource id to ContextCompat, ResourceCompat or the context's
 * resources and return a color, drawable, float dimension or pixel size.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat

fun Context.getColorCompat(id: Int): Int {
    return ContextCompat.getColor(this, id)
}

fun Context.getDrawableCompat(id: Int): Drawable? {
    return ResourceCompat.getDrawable(this, id)
}

fun Context.getDimensionFloat(id: Int): Float {
    return resources.getDimension(id)
}

fun Context.getDimensionPixelSize(id: Int): Int {
    return resources.getDimensionPixelSize(id)
}
