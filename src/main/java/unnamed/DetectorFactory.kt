/*
 * Builds ML Kit face detector options with fixed landmark, classification, contour and performance
 * modes and face tracking turned on. It then wraps them with the listener in a
 * FaceDetectorAnalyzer.
 */
package unnamed

import com.google.mlkit.vision.face.FaceDetectorOptions

internal object DetectorFactory {

    internal fun createDetector(
        faceDetectionListener: FaceDetectionListener
    ): FaceDetectorAnalyzer {
        val builder = FaceDetectorOptions.Builder()
            .setLandmarkMode(1)
            .setClassificationMode(2)
            .setContourMode(1)
            .setPerformanceMode(1)
        builder.enableTracking()
        return FaceDetectorAnalyzer(builder.build(), faceDetectionListener)
    }
}
