package unnamed

import androidx.camera.core.CameraSelector
import com.valvavan.camera.utils.QualityCamera

/**
 * cameraType, enableAudio and analysisEnabled are var, so callers may change them after construction.
 */
data class CameraXOptions(
    var cameraType: CameraSelector = CameraSelector.DEFAULT_BACK_CAMERA,
    val cameraQuality: QualityCamera = QualityCamera.QUALITY_HIGH,
    val flashMode: Int = 2,
    val isEnabledBoken : Boolean = false,
    val isEnabledNight : Boolean = false,
    val isEnabledAuto : Boolean = true,
    val isEnabledHDR : Boolean = false,
    val aspectRatio : Int? = null,
    var enableAudio : Boolean = true,
    var analysisEnabled : Boolean = true
)
