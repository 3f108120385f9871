/*
 * Returns a new ARGB_8888 bitmap of the same size, drawn from the receiver through a colour matrix
 * with saturation zero, so the copy is grayscale and the receiver is unchanged.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint

fun Bitmap.toGrayscale(): Bitmap {
    val width = this.getWidth()
    val height = this.getHeight()
    val bmpGrayscale = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val c = Canvas(bmpGrayscale)
    val paint = Paint()
    val cm = ColorMatrix()
    cm.setSaturation(0f)
    val f = ColorMatrixColorFilter(cm)
    paint.setColorFilter(f)
    c.drawBitmap(this, 0f, 0f, paint)
    return bmpGrayscale
}
