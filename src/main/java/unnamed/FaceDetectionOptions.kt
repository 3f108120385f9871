/*
 * Holds face detection settings: four mode fields default to FaceOptions constants, tracking
 * starts off, a status listener is required, and both display flags are var so they can change
 * later.
 */
package unnamed

import com.valvavan.camera.mlKit.facedetection.FaceOptions

data class FaceDetectionOptions(
        val classificationMode: FaceOptions = FaceOptions.CLASSIFICATION_MODE_NONE,
        val performanceMode: FaceOptions = FaceOptions.PERFORMANCE_MODE_FAST,
        val landmarkMode: FaceOptions = FaceOptions.LANDMARK_MODE_NONE,
        val contourMode: FaceOptions = FaceOptions.CONTOUR_MODE_ALL,
        val enableFaceTracking: Boolean = false,
        val faceDetectionStatusListener: FaceDetectionStatusListener,
        var showCountours: Boolean = false,
        var showBoundingBox: Boolean = false
)
