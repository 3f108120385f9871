package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import com.google.mlkit.vision.objects.DetectedObject

/**
 * An object the scan confirmed: its box in the frame (id) and its image cut from the frame as
 * JPEG (null when the box lies outside the frame).
 */
class UserResult(context: Context, visionObject: DetectedObject, frame: Bitmap) {
    val id: Rect = visionObject.boundingBox
    val bytes: ByteArray? = ObjectCropper(visionObject, 0, object : BitmapProvider {
        override val bitmap: Bitmap = frame
    }).cropImages()?.first
}
