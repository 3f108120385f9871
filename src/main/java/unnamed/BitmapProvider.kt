/*
 * Contract for objects that expose a single Bitmap through a read-only property.
 */
package unnamed

import android.graphics.Bitmap

interface BitmapProvider {
    val bitmap: Bitmap
}
