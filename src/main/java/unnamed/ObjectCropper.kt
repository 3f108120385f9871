package unnamed

import android.graphics.Bitmap
import android.graphics.Rect
import com.google.mlkit.vision.objects.DetectedObject
import java.io.ByteArrayOutputStream

/**
 * Cuts a detected object out of its camera frame. index is the object's place among the frame's
 * detections.
 */
class ObjectCropper(
    private val detectedObject: DetectedObject,
    val index: Int,
    private val bitmapProvider: BitmapProvider
) {

    fun getBoundingBox(): Rect = detectedObject.boundingBox

    /**
     * The object's box (kept inside the frame) and the whole frame, each as JPEG; null when the
     * box lies outside the frame.
     */
    fun cropImages(): Pair<ByteArray?, ByteArray?>? {
        val frame = bitmapProvider.bitmap
        val box = Rect(getBoundingBox())
        if (!box.intersect(0, 0, frame.width, frame.height)) return null
        val cropped = Bitmap.createBitmap(frame, box.left, box.top, box.width(), box.height())
        return cropped.toJpeg() to frame.toJpeg()
    }

    private fun Bitmap.toJpeg(): ByteArray =
        ByteArrayOutputStream().also { compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
}
