/*
 * Drawable helpers that resize a drawable by rasterizing it, or tint it from a color resource, a
 * color int or a color string. Each returns the receiver unchanged when the size or color argument
 * is null.
 */
package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

fun Drawable.resizeDrawable(
    context: Context,
    widthResource: Int?,
    heightResource: Int? = widthResource
): Drawable {
    if (widthResource == null || heightResource == null) {
        return this
    }
    val width = context.resources.getDimensionPixelSize(widthResource)
    val height = context.resources.getDimensionPixelSize(heightResource)
    // Height defaults to the width resource, which gives a square. setBounds below also changes
    // the receiver's own bounds.
    val bitmap = Bitmap.createBitmap(
        width,
        height,
        Bitmap.Config.ARGB_8888
    )
    val canvas = Canvas(bitmap)
    setBounds(0, 0, width, height)
    draw(canvas)
    return BitmapDrawable(context.resources, bitmap)
}

fun Drawable.tintDrawableFromResource(context: Context, @ColorRes color: Int?) =
    color?.let {
        tintDrawable(ContextCompat.getColor(context, it))
    } ?: this

fun Drawable.tintDrawable(@ColorInt color: Int) = apply {
    // apply returns the receiver, not the wrapped drawable.
    DrawableCompat.setTintList(DrawableCompat.wrap(this), ColorStateList.valueOf(color))
}

/**
 * Color.parseColor throws IllegalArgumentException for a string it does not recognize.
 */
fun Drawable.tintDrawableWithColorString(color: String?) =
    color?.let { tintDrawable(Color.parseColor(it)) } ?: this
