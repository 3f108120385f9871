package unnamed

import android.content.Context
import android.graphics.Bitmap
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.toBitmap

/**
 * Marker icons as bitmaps. Each drawable is decoded once and reused, since the position marker
 * asks for the same few icons on every update.
 */
object OptimizationMarkers {

    private val cache = HashMap<Int, Bitmap>()

    fun getBitmap(context: Context, @DrawableRes drawableRes: Int): Bitmap? =
        cache[drawableRes] ?: AppCompatResources.getDrawable(context, drawableRes)?.toBitmap()
            ?.also { cache[drawableRes] = it }
}
