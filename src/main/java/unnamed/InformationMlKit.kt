/*
 * Groups a camera session's settings into one value: context, executor, image analysis use case,
 * camera selector, optional overlay, selected ML Kit API and a camera callback. The detection
 * options and listeners are mutable and default to null, so they can be set after construction.
 * Because this is a data class, equals, hashCode and copy cover every constructor property,
 * including these mutable ones.
 */
package unnamed

import android.content.Context
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import com.valvavan.camera.mlKit.camera.GraphicOverlay
import com.valvavan.camera.mlKit.constants.MlKitAPI
import java.util.concurrent.Executor

data class InformationMlKit (
  val context: Context,
  val cameraExecutor: Executor,
  val imageAnalyzer: ImageAnalysis,
  val cameraSelector: CameraSelector,
  val graphicOverlay: GraphicOverlay?,
  val selectedMlKitAPI: MlKitAPI?,
  val cameraListener: CameraCallback,
  var objectDetectionOptions: ObjectDetectionOptions? = null,
  var objectDetectionListener: ObjectDetectionListener? = null,
  var faceDetectionOptions: FaceDetectionOptions? = null,
  var faceDetectionStatusListener: FaceDetectionStatusListener? = null,
  val isAutoSearchMode: Boolean = false,
) {
  /**
   * Compares with equals, so only a selector equal to DEFAULT_BACK_CAMERA (the camera CameraXManager starts with) gives true.
   */
  val isDefaultCamera: Boolean
    get() = cameraSelector == CameraSelector.DEFAULT_BACK_CAMERA
}
