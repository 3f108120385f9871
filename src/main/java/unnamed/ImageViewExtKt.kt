/*
 * ImageView helpers: one turns the image grayscale with a zero-saturation color filter, replacing
 * any filter already set; the other loads a drawable resource with no theme.
 */
package unnamed

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.widget.ImageView

import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat

fun ImageView.desaturate() {
    val matrix = ColorMatrix().apply { setSaturation(0f) }
    colorFilter = ColorMatrixColorFilter(matrix)
}

fun ImageView.setDrawableRes(@DrawableRes drawableId: Int) {
    setImageDrawable(ResourcesCompat.getDrawable(resources, drawableId, null))
}
