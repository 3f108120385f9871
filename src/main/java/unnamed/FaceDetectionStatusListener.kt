package unnamed

import com.google.mlkit.vision.face.Face
import com.valvavan.camera.mlKit.facedetection.FaceDetectionResult

/**
 * Hears the CameraX face detection: each analysed frame reports whether a face was found and the
 * faces, or null faces when detection failed.
 */
interface FaceDetectionStatusListener {
    fun onFaceDetected(result: FaceDetectionResult, faces: List<Face>?)
}
