/*
 * Extension helpers for drawables: measuring slots 0 and 2 of a drawable array, rasterizing into a
 * fixed-size bitmap, rotating, tinting, and setting fill or stroke on GradientDrawable. Most
 * helpers return a Drawable so calls can chain, but many act on the receiver itself. Rasterizing
 * and rotating reset its bounds, and tint and color helpers change it in place. A null size, color
 * or resource argument makes most helpers return the receiver untouched.
 */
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
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import com.valvavan.storekeeper.R

/**
 * A null drawable counts as 0; a drawable with no intrinsic size reports -1, which passes through.
 */
fun Drawable?.heightOf(): Int = this?.intrinsicHeight ?: 0

/**
 * Reads only slots 0 and 2, so the array needs at least three entries. Height is the larger of the
 * two; the width below is their sum, so 24 and 16 give 40.
 */
fun Array<Drawable?>.combinedHeight(): Int =
    max(get(0).heightOf(), get(2).heightOf())

fun Drawable?.widthOf(): Int = this?.intrinsicWidth ?: 0

fun Array<Drawable?>.combinedWidth(): Int =
    get(0).widthOf() + get(2).widthOf()

fun Array<Drawable?>.hasDrawable(): Boolean =
    get(0) != null || get(2) != null

/**
 * Drawing sets the receiver's own bounds to width by height. The result is a new BitmapDrawable of
 * that size in pixels.
 */
fun Drawable.renderToSize(context: Context, width: Int?, height: Int?): Drawable {
    if (width == null || height == null) return this

    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)

    setBounds(0, 0, width, height)
    draw(canvas)
    return BitmapDrawable(context.resources, bitmap)
}

fun Drawable.tint(color: Int?): Drawable {
    if (color != null) {
        DrawableCompat.wrap(this).apply {
            DrawableCompat.setTintList(this, ColorStateList.valueOf(color))
        }
    }
    return this
}

fun Drawable.tintDrawableWithRes(context: Context, @ColorRes color: Int?): Drawable {
    // A null color id returns the receiver; otherwise the resolved color is applied through
    // tintDrawableWithColor.
    val wrappedDrawable = (color?.let { tintDrawableWithColor(ContextCompat.getColor(context, it)) }) ?: return this
    return wrappedDrawable
}

fun Drawable.tintDrawableWithColor(@ColorInt color: Int): Drawable {
    return this.apply {
        DrawableCompat.wrap(this).apply {
            DrawableCompat.setTintList(this, ColorStateList.valueOf(color))
        }
    }
}

/**
 * Takes dimension resource ids and converts them to pixels; the height defaults to the width
 * resource, which gives a square.
 */
fun Drawable.rasterizeToSize(
  context: Context, widthRes: Int?, heightRes: Int? = widthRes
): Drawable {
  var drawable: Drawable = this
  if (widthRes != null && heightRes != null) {
    val width = context.getResources().getDimensionPixelSize(widthRes)
    val height = context.getResources().getDimensionPixelSize(heightRes)
    // create a void bitmap and a canvas bound to it
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    this.setBounds(0, 0, width, height)

    // draw the drawable into our void bitmap
    this.draw(canvas)
    drawable = BitmapDrawable(context.getResources(), bitmap)
  }
  return drawable
}

fun Drawable.rotateDrawable(
  context: Context, angle: Int
): Drawable {
  var drawable: Drawable = this
  val bitmap = Bitmap.createBitmap(
      this.getIntrinsicWidth(),
      this.getIntrinsicHeight(),
      Bitmap.Config.ARGB_8888)
  val canvas = Canvas(bitmap)
  // Needs a positive intrinsic size, since createBitmap rejects zero or negative dimensions.
  this.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight())
  this.draw(canvas)

  // Rotate the bitmap
  val matrix = Matrix()
  // createBitmap with this matrix sizes the output to enclose the rotated image; for example, 90
  // degrees turns 40x20 into 20x40.
  matrix.postRotate(angle.toFloat())

  // Recreate the bitmap
  val rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false)
  drawable = BitmapDrawable(context.getResources(), rotatedBitmap)
  return drawable
}

fun Drawable.tintDrawableRes(
  context: Context, colorRes: Int?
): Drawable {
  var drawable: Drawable = this
  if (colorRes != null) {
    drawable = this.applyTint(ContextCompat.getColor(context, colorRes)) ?: this
  }
  return drawable
}

fun Drawable.setStroke2(
  context: Context,
  colorRes: Int,
  widthRes: Int = R.dimen.spacing_xmicro
) {
  // Only a GradientDrawable gets a stroke; any other drawable is left as it is.
  if (this is GradientDrawable) {
    val strokeWidth = context.getResources().getDimensionPixelSize(widthRes)
    // Below Lollipop a single color is resolved, so per-state stroke colors apply only on Lollipop
    // and later.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      val stateList = ContextCompat.getColorStateList(context, colorRes)
      this.setStroke(strokeWidth, stateList)
    } else {
      val color = ContextCompat.getColor(context, colorRes)
      this.setStroke(strokeWidth, color)
    }
  }
}

fun Drawable.setSolidColor(color: Int): Drawable {
  if (this is GradientDrawable) {
    this.setColor(color)
  }
  return this
}

fun Drawable.setSolidColorHex(colorHex: String?): Drawable {
  var drawable: Drawable = this
  if (colorHex != null) {
    // This may throw an IllegalArgumentException
    drawable = this.setSolidColor(Color.parseColor(colorHex)) ?: this
  }
  return drawable
}

fun Drawable.applyTint(color: Int): Drawable {
  var wrappedDr = DrawableCompat.wrap(this)
  DrawableCompat.setTintList(wrappedDr, ColorStateList.valueOf(color))
  return this
}

/**
 * Accepts what Color.parseColor accepts, such as #RRGGBB or #AARRGGBB; a null string leaves the
 * drawable as it is.
 */
fun Drawable.applyTintHex(colorHex: String?): Drawable {
  var drawable: Drawable = this
  if (colorHex != null) {
    // This may throw an IllegalArgumentException
    drawable = this.applyTint(Color.parseColor(colorHex)) ?: this
  }
  return drawable
}
