/*
 * Runs ML Kit object detection on one camera frame per call and reports either the first detected
 * object or a not-found state to the listener. detectObjects builds a new detector for each call.
 * It converts the frame into both a bitmap and an InputImage with the same rotation, so the crop
 * taken from the bitmap lines up with the detection result. On success or failure it closes both
 * the frame and the detector.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import androidx.camera.core.ImageProxy
import com.valvavan.camera.mlKit.constants.ObjectDetectionState
import com.valvavan.camera.utils.toBitmap
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.objects.DetectedObject
import com.google.mlkit.vision.objects.ObjectDetection

class ObjectDetectionAnalyzer(private val context: Context, private val listener: ObjectDetectionListener) {

    private fun handleObjects(objects: List<DetectedObject>, bitmap: Bitmap) {
        if (objects.isNotEmpty()) {
            // Only the first object is reported; any others in the list are ignored.
            val detectedObject = objects[0]
            val croppedImageBytes = UserResult(context, detectedObject, bitmap).bytes
            listener.onObjectsDetected(croppedImageBytes, detectedObject)
        } else {
            listener.onObjectDetectionState(ObjectDetectionState.NOT_FOUND)
        }
    }

    fun detectObjects(image: ImageProxy, objectDetectionOptions: ObjectDetectionOptions) {
        val objectDetector = ObjectDetection.getClient(
            CameraPreferences.buildStreamObjectDetector(context, objectDetectionOptions)
        )
        // The !! throws if the proxy carries no media image, before any detector work starts.
        val mediaImage = image.image!!
        val bitmap = image.toBitmap(image.imageInfo.rotationDegrees)
        val inputImage = InputImage.fromMediaImage(mediaImage, image.imageInfo.rotationDegrees)
        objectDetector.process(inputImage).addOnSuccessListener { detectedObjects ->
            handleObjects(detectedObjects, bitmap)
            image.close()
            objectDetector.close()
        }.addOnFailureListener {
            image.close()
            objectDetector.close()
            listener.onObjectDetectionState(ObjectDetectionState.NOT_FOUND)
        }
    }
}
