/*
 * Groups what a face detection setup needs: a context, ML Kit detector options and a camera
 * callback, plus an optional overlay and an optional status listener.
 */
package unnamed

import com.google.mlkit.vision.face.FaceDetectorOptions
import android.content.Context
import com.valvavan.camera.mlKit.camera.GraphicOverlay

data class FaceDetectorModel(
    val graphicOverlay: GraphicOverlay?,
    val context: Context,
    val faceDetectionOptions: FaceDetectorOptions,
    val onCameraCallback: CameraCallback,
    val faceDetectionStatusListener: FaceDetectionStatusListener?,
)
