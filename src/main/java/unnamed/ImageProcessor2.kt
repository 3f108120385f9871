/*
 * Contract for a named, suspending bitmap transformation toward a given size.
 */
package unnamed

import android.graphics.Bitmap

interface ImageProcessor2 {
    val name: String

    suspend fun processBitmap(bmp: Bitmap, size: Size2): Bitmap
}
