package unnamed

import android.graphics.Rect
import androidx.camera.core.CameraState
import com.valvavan.camera.camerax.listener.CameraValvavanException
import java.io.File

/**
 * What the camera manager reports to its screen: camera state changes, errors (with debug
 * properties when known) and each saved photo or video file, with the detected area when there is
 * one.
 */
interface CameraCallback {
    fun onCameraStateChanged(state: CameraState)
    fun onCameraError(exception: CameraValvavanException, eventProperties: Map<String, String>? = null)
    fun onFileSaved(file: File, rect: Rect?)
}
