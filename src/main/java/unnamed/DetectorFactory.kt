package unnamed

internal object DetectorFactory {

    internal fun createDetector(
        faceDetectionListener: FaceDetectionListener
    ): FaceDetectorAnalyzer {
        // Tracking is enabled on the builder before build, so the detector it produces includes
        // it.
        val builder = CameraHandle.Builder()
            .setLandmarkMode(1)
            .setClassificationMode(2)
            .setContourMode(1)
            .setPerformanceMode(1)
        builder.enableTracking()
        return FaceDetectorAnalyzer(builder.build(), faceDetectionListener)
    }
}
