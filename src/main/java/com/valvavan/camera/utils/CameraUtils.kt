package com.valvavan.camera.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.hardware.Camera
import androidx.camera.core.ImageProxy
import com.valvavan.camera.ui.models.CameraData
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.ImageProxyConverter

/**
 * Define the camera to use, by sending a facing param
 */
internal suspend fun loadCameraData(facing: Int): CameraData? = withContext(Dispatchers.IO) {
    // Any failure while querying or opening a camera is printed and turned into a null result
    // instead of being thrown to the caller.
    try {
        val cameraCount: Int = Camera.getNumberOfCameras()
        val cameraInfo = Camera.CameraInfo()
        for (camIdx in 0 until cameraCount) {
            Camera.getCameraInfo(camIdx, cameraInfo)
            if (cameraInfo.facing == facing) {
                // Only a camera with the requested facing gets flash, focus and JPEG-quality
                // configuration.
                val safeCameraOpen: Camera = Camera.open(camIdx)
                val camera = configureCamera(safeCameraOpen)
                return@withContext CameraData(camera, cameraInfo)
            }
        }
        // Reached when no camera has the requested facing, including when the device reports zero
        // cameras. This camera keeps its default parameters because configureCamera is not applied
        // to it.
        val safeCameraOpen: Camera = Camera.open()
        return@withContext CameraData(safeCameraOpen, cameraInfo)
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return@withContext null
}

/**
 * Suspends until the JPEG callback fires. Shutter and raw callbacks are not set, and a null frame
 * resumes with an empty array.
 */
internal suspend fun Camera.takePicture(): ByteArray {
    return suspendCoroutine { cont ->
        this.takePicture(null, null, Camera.PictureCallback { data, _ ->
            cont.resume(data ?: byteArrayOf())
        })
    }
}

/**
 * Configure the camera parameters: flash mode, focus mode and the maximum JPEG quality
 */
private fun configureCamera(camera: Camera): Camera {
    // Parameters are edited as one object and only take effect when written back with the setter
    // below.
    val configCamera: Camera.Parameters? = camera.parameters?.apply {
        this.applyFlashMode()
        this.applyFocusMode()
        this.jpegQuality = 100
    }
    camera.parameters = configCamera
    return camera
}

/**
 * Verify the flash mode:
 * - There is camera.Parameters.FLASH_MODE_AUTO: Turn on the flash if there is a flash
 *
 * #TODO - Desirable actions
 * - Missing to verify if the device have a flashlight before to use this action
 */
private fun Camera.Parameters.applyFlashMode() = if (this.flashMode != null) {
    // Flash is left unchanged when the flash mode is null or when AUTO is not among the supported
    // modes.
    this.supportedFlashModes
        ?.takeIf { supportedFlashMode ->
            supportedFlashMode.contains(Camera.Parameters.FLASH_MODE_AUTO)
        }?.also {
            this.flashMode = Camera.Parameters.FLASH_MODE_AUTO
        }
} else Unit

/**
 * Verify the focus mode:
 * - FOCUS_MODE_CONTINUOUS_PICTURE: Continuous picture auto-focus mode. In this mode, the auto-focus routine will complete before take picture,
 * take picture immediately will achieve best results.
 * - FOCUS_MODE_AUTO: Auto-focus  mode. In this mode, you should use an auto-focus request (autoFocus(Camera.AutoFocusCallback)) to lock focus before taking picture,
 * and should cancel auto-focus (cancelAutoFocus()) to release the focus lock after taking picture if necessary.
 */
private fun Camera.Parameters.applyFocusMode() {
    // Continuous-picture focus is preferred over AUTO. A null focus mode, or support for neither
    // mode, leaves the focus unchanged.
    if (this.focusMode != null) {
        val focusModes = this.supportedFocusModes
        if (focusModes?.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE) == true) {
            this.focusMode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE
        } else if (focusModes?.contains(Camera.Parameters.FOCUS_MODE_AUTO) == true) {
            this.focusMode = Camera.Parameters.FOCUS_MODE_AUTO
        }
    }
}

/**
 * Helper that creates a timestamped file with the given date format
 */
internal fun createTimestampedFile(baseFolder: File, format: String, extension: String) = File(
    baseFolder,
    SimpleDateFormat(format, Locale.US).format(System.currentTimeMillis()) + extension
)

/**
 * Helper to verify the storage folder, if it doesn't exists then is created or if the creation
 * or its just a native issue this return the default internalStorage
 */
internal fun resolveStorageDir(context: Context, filePath: String) = with(context.applicationContext) {
    val defaultDirectory = File(filePath)
    defaultDirectory.mkdirs()

    // The existence check covers both a folder that was already there and one just created, since
    // mkdirs returns false for an existing folder.
    if (defaultDirectory.exists()) defaultDirectory else filesDir
}


/**
 * Decodes the first plane of the image into a bitmap and rotates it by the given degrees.
 */
@Suppress("SENSELESS_COMPARISON")
internal fun ImageProxy.toBitmap(rotation: Int): Bitmap {
    // Reading into the array advances the buffer's position. A second call on the same proxy
    // therefore gets no bytes.
    val buffer = this.planes[0].buffer
    val bytes = ByteArray(buffer.remaining()).apply { buffer.get(this) }
    return ImageProxyConverter.rotateAndMirror(
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size),
        rotation,
        false,
        false
    )
}
