/*
 * Turns a Drawable into a Bitmap of a requested config and size. It returns a BitmapDrawable's own
 * bitmap when that bitmap already matches; otherwise it renders the drawable into a newly created
 * bitmap. The output size comes from the source's intrinsic size, or 512 when that size is not
 * positive, multiplied by the factor fy1.c returns for the requested size and scale. The
 * drawable's bounds are changed only while drawing and are restored before returning.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import coil.size.Scale

object DrawableBitmapConverter {

    private fun hasMatchingConfig(
        bitmap: Bitmap,
        config: Bitmap.Config,
    ): Boolean =
        bitmap.config == b.e(config)

    /**
     * allowInexact short-circuits the check. Otherwise the bitmap fits only when fy1.c returns
     * exactly 1.0. A requested side that is not an mf2.b falls back to the bitmap's own side.
     */
    private fun isSizeSufficient(
        allowInexact: Boolean,
        bitmap: Bitmap,
        size: bz9,
        scale: Scale,
    ): Boolean =
        allowInexact ||
                fy1.c(
                    bitmap.width,
                    bitmap.height,
                    (size.d() as? mf2.b)?.a ?: bitmap.width,
                    (size.c() as? mf2.b)?.a ?: bitmap.height,
                    scale,
                ) == 1.0

    fun convertToBitmap(
        drawable: Drawable,
        config: Bitmap.Config,
        size: bz9,
        scale: Scale,
        allowInexact: Boolean,
    ): Bitmap {
        // 1. If the drawable is already a BitmapDrawable and is sufficient, don't do any work.
        if (drawable is BitmapDrawable) {
            val bitmap = drawable.bitmap
            if (hasMatchingConfig(bitmap, config) &&
                isSizeSufficient(allowInexact, bitmap, size, scale)
            ) {
                return bitmap
            }
        }

        var scaledDrawable = drawable.mutate()

        // 2. Compute the integer multiplier to scale the bitmap; 512 is the fallback size.
        val srcWidth = k.q(scaledDrawable).takeIf { it > 0 } ?: 512
        val srcHeight = k.j(scaledDrawable).takeIf { it > 0 } ?: 512
        val dstWidth = (size.d() as? mf2.b)?.a ?: srcWidth
        val dstHeight = (size.c() as? mf2.b)?.a ?: srcHeight
        val multiplier = fy1.c(srcWidth, srcHeight, dstWidth, dstHeight, scale)

        // Pixel dimensions scale both source sides by the same multiplier. For example, with a 512
        // fallback width and a multiplier of 0.5, n86.b receives 256.0.
        val bitmapWidth = n86.b(multiplier * srcWidth)
        val bitmapHeight = n86.b(multiplier * srcHeight)
        val bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, b.e(config))
        scaledDrawable.apply {
            // 3. Scale the drawable bounds.
            val oldLeft = bounds.left
            val oldTop = bounds.top
            val oldRight = bounds.right
            val oldBottom = bounds.bottom
            // The bounds are stretched to the whole target bitmap so that draw fills it. The old
            // bounds are restored afterwards, so callers still see the drawable's original bounds.
            setBounds(0, 0, bitmapWidth, bitmapHeight)

            // 4. Draw the drawable into an intermediary bitmap.
            draw(Canvas(bitmap))
            setBounds(oldLeft, oldTop, oldRight, oldBottom)
        }
        return bitmap
    }

}
