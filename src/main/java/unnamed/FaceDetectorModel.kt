package unnamed

import android.content.Context
import com.valvavan.camera.mlKit.camera.GraphicOverlay

/**
 * Data-class equality compares all five fields, including the context and callback references.
 */
data class FaceDetectorModel(
    val graphicOverlay: GraphicOverlay?,
    val context: Context,
    val faceDetectionOptions: CameraHandle,
    val onCameraCallback: CameraCallback,
    val faceDetectionStatusListener: FaceDetectionListener?,
)
