package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.DrawableCompat
import kotlin.math.max
import android.graphics.Matrix
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat

fun Drawable?.heightOf(): Int = this?.intrinsicHeight ?: 0

/**
 * Reads only indices 0 and 2, so the array needs at least 3 entries; null entries count as 0.
 */
fun Array<Drawable?>.combinedHeight(): Int =
    max(get(0).heightOf(), get(2).heightOf())

fun Drawable?.widthOf(): Int = this?.intrinsicWidth ?: 0

/**
 * Example: widths 24 and 16 give 40, while height is the larger of the two.
 */
fun Array<Drawable?>.combinedWidth(): Int =
    get(0).widthOf() + get(2).widthOf()

fun Array<Drawable?>.hasDrawable(): Boolean =
    get(0) != null || get(2) != null

/**
 * Returns this unchanged if either size is null.
 */
fun Drawable.renderToSize(context: Context, width: Int?, height: Int?): Drawable {
    if (width == null || height == null) return this

    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)

    // Changes this drawable's own bounds as a side effect.
    setBounds(0, 0, width, height)
    draw(canvas)
    return BitmapDrawable(context.resources, bitmap)
}

/**
 * A null color leaves the drawable untouched; the receiver is always returned.
 */
fun Drawable.tint(color: Int?): Drawable {
    if (color != null) {
        DrawableCompat.wrap(this).apply {
            DrawableCompat.setTintList(this, ColorStateList.valueOf(color))
        }
    }
    return this
}

fun Drawable.tintDrawableWithRes(context: Context, @ColorRes color: Int?): Drawable {
    // A null color returns the original drawable untouched.
    val wrappedDrawable = (color?.let { tintDrawableWithColor(ContextCompat.getColor(context, it)) }) ?: return this
    return wrappedDrawable
}

/**
 * Tints in place and returns the receiver, not the drawable returned by DrawableCompat.wrap.
 */
fun Drawable.tintDrawableWithColor(@ColorInt color: Int): Drawable {
    return this.apply {
        DrawableCompat.wrap(this).apply {
            DrawableCompat.setTintList(this, ColorStateList.valueOf(color))
        }
    }
}
