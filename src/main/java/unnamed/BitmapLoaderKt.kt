package unnamed

import android.content.res.Resources
import android.graphics.drawable.BitmapDrawable

/**
 * Loads a bitmap image based on a resource id
 */
fun ImageBitmap.Companion.loadBitmap(res: Resources, resId: Int): ImageBitmap {
    val drawable = res.getDrawable(resId, null)

    // Throws ClassCastException when the resource is not a BitmapDrawable, such as a vector.
    val bitmapDrawable = (drawable as BitmapDrawable)

    return BitmapUtils.toImageBitmap(bitmapDrawable.bitmap)
}
