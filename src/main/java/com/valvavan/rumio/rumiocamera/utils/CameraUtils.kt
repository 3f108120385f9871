/*
 * Opens a camera of the requested facing off the main thread, tunes its flash, focus, JPEG quality
 * and picture size, and turns still capture into a suspend call. loadCameraData scans camera
 * indices and runs configureCamera on the first match; configureCamera reads the parameters, edits
 * them and writes them back, using findLargestPictureSize for the size.
 */
package com.valvavan.rumio.rumiocamera.utils

import com.valvavan.camera.ui.models.CameraData
import android.hardware.Camera
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Flash goes to auto only when the camera reports a flash mode and supports auto. Focus prefers
 * continuous-picture, then auto, and otherwise stays unchanged. The edits take effect only through
 * the assignment at the end.
 */
private fun Camera.configureCamera(): Camera {
    return apply {
        val params = parameters?.apply {
            // Configurar modo de Flash
            if (flashMode != null && supportedFlashModes?.contains(Camera.Parameters.FLASH_MODE_AUTO) == true) {
                flashMode = Camera.Parameters.FLASH_MODE_AUTO
            }

            // Configurar modo de Foco
            if (focusMode != null) {
                when {
                    supportedFocusModes?.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE) == true -> {
                        focusMode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE
                    }

                    supportedFocusModes?.contains(Camera.Parameters.FOCUS_MODE_AUTO) == true -> {
                        focusMode = Camera.Parameters.FOCUS_MODE_AUTO
                    }
                }
            }

            // Configurar calidad JPEG
            jpegQuality = 100

            // Buscar un tamaño de imagen mayor al actual
            val size = pictureSize.findLargestPictureSize(supportedPictureSizes)

            // Aplicar el tamaño encontrado
            setPictureSize(size.first, size.second)
        }
        parameters = params
    }
}

// Takes the first supported size larger than this one in both dimensions and copies it into this size
private fun Camera.Size.findLargestPictureSize(
    supportedPictureSizes: List<Camera.Size>,
): Pair<Int, Int> {
    // List order decides. With a current size of 1280x720 and a supported list of [640x480,
    // 1920x1080, 4000x3000], 1920x1080 is returned. If no size is larger, the current size comes
    // back unchanged.
    for (size in supportedPictureSizes) {
        if (size.width > width && size.height > height) {
            width = size.width
            height = size.height
            break
        }
    }
    return Pair(width, height)
}

suspend fun loadCameraData(cameraFace: Int): CameraData? {

    // Any exception, such as one from Camera.open, is printed and yields null.
    return withContext(Dispatchers.IO) {
        try {
            val cameraInfo = Camera.CameraInfo()
            val cameraCount = Camera.getNumberOfCameras()

            for (i in 0 until cameraCount) {
                Camera.getCameraInfo(i, cameraInfo)
                if (cameraInfo.facing == cameraFace) {
                    val camera = Camera.open(i).configureCamera()
                    return@withContext CameraData(camera, cameraInfo)
                }
            }
            // This line runs only when no camera has the requested facing, and the default camera
            // is opened without configureCamera.
            CameraData(Camera.open(), cameraInfo)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}

suspend fun Camera.takePictureInstance(): ByteArray = suspendCoroutine { continuation ->
    takePicture(null, null, Camera.PictureCallback { data, _ ->
        continuation.resume(data ?: ByteArray(0))
    })
}
