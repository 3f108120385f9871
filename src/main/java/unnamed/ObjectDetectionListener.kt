package unnamed

import androidx.camera.core.ImageProxy
import com.google.mlkit.vision.objects.DetectedObject
import com.valvavan.camera.mlKit.constants.ObjectDetectionState

/**
 * Hears the object detector: a tracked object with its confirmation progress, the scan's workflow
 * state, the detection outcome and the bytes of a detected object. Each has an empty default, so
 * a listener takes only what it needs.
 */
interface ObjectDetectionListener {

    fun onVisionObject(imageProxy: ImageProxy, visionObject: DetectedObject, progress: Float) {}

    fun onScannedObject(scannedObject: ScannedObject) {}

    fun onObjectDetectionState(status: ObjectDetectionState) {}

    fun onObjectsDetected(bytes: ByteArray?, imageObject: DetectedObject) {}
}
