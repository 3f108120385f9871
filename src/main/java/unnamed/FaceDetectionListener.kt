/*
 * Callback pair that reports either a face detection result or an exception.
 */
package unnamed

import com.valvavan.rumio.rumiocamera.listeners.FaceDetectionResult

interface FaceDetectionListener {
    fun onFaceDetected(faceDetectionResult: FaceDetectionResult)
    fun onError(exception: Exception)
}
