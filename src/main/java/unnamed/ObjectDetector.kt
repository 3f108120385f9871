package unnamed

import android.content.Context
import android.graphics.Bitmap
import androidx.camera.core.ImageProxy
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.objects.ObjectDetection
import com.valvavan.camera.mlKit.constants.ObjectDetectionState
import com.valvavan.camera.utils.toBitmap
import java.io.ByteArrayOutputStream

/**
 * Object detection on a captured photo (single-image mode), for CameraXManager's still captures.
 */
class ObjectDetector(context: Context, private val listener: ObjectDetectionListener) {

    /**
     * Reports FOUND and the first object's bytes (its crop when the options ask for cropping, else
     * the whole photo) through onObjectsDetected, or NOT_FOUND. The image is closed once read.
     */
    fun process(image: ImageProxy, options: ObjectDetectionOptions) {
        val frame = try {
            image.toBitmap(image.imageInfo.rotationDegrees)
        } finally {
            image.close()
        }
        val detector = ObjectDetection.getClient(MlKitProcessorFactory.objectDetectorOptions(options, stream = false))
        detector.process(InputImage.fromBitmap(frame, 0))
            .addOnSuccessListener { objects ->
                val detected = objects.firstOrNull()
                if (detected == null) {
                    listener.onObjectDetectionState(ObjectDetectionState.NOT_FOUND)
                } else {
                    listener.onObjectDetectionState(ObjectDetectionState.FOUND)
                    val bytes = if (options.requiresCropping) {
                        ObjectCropper(detected, 0, object : BitmapProvider {
                            override val bitmap: Bitmap = frame
                        }).cropImages()?.first
                    } else {
                        ByteArrayOutputStream().also { frame.compress(Bitmap.CompressFormat.JPEG, 100, it) }.toByteArray()
                    }
                    listener.onObjectsDetected(bytes, detected)
                }
            }
            .addOnFailureListener { listener.onObjectDetectionState(ObjectDetectionState.NOT_FOUND) }
            .addOnCompleteListener { detector.close() }
    }
}
