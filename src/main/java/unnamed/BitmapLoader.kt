/*
 * Loads a non-null bitmap into the ImageView through the request manager DeviceUtils returns; a
 * null bitmap or manager does nothing.
 */
package unnamed

import android.graphics.Bitmap
import android.widget.ImageView

object BitmapLoader {
    fun loadBitmap(imageView: ImageView, bitmap: Bitmap?) {
        bitmap?.let {
            DeviceUtils.getRequestManager(imageView.context)?.load(it)?.into(imageView)
        }
    }
}
