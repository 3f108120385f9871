/*
 * Runs ML Kit face detection on camera frames and turns each outcome into one listener call. The
 * detector is built once from the options given at construction, and detectInImage hands each
 * InputImage to it. A success is reported as FACE_FOUND or FACE_NOT_FOUND, and a failure always as
 * FACE_NOT_FOUND. stop runs the base class's stop first and then closes the detector.
 */
package unnamed

import android.content.Context
import androidx.camera.core.ImageProxy
import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.face.Face
import com.google.mlkit.vision.face.FaceDetection
import com.google.mlkit.vision.face.FaceDetectorOptions
import com.valvavan.camera.mlKit.camera.GraphicOverlay
import com.valvavan.camera.mlKit.facedetection.FaceDetectionResult

/**
 * Runs ML Kit face detection on CameraX frames and reports each frame's result to listener.
 */
class FaceDetectorProcessor(
    context: Context,
    options: FaceDetectorOptions,
    private val listener: FaceDetectionStatusListener?
) : AbstractObjectProcessor<List<Face>>(context) {

    private val detector = FaceDetection.getClient(options)

    override fun detectInImage(image: InputImage): Task<List<Face>> = detector.process(image)

    override fun onDetectionSuccess(results: List<Face>, graphicOverlay: GraphicOverlay, imageProxy: ImageProxy) {
        // An empty list, such as a frame with nobody in view, is not a failure: it reports
        // FACE_NOT_FOUND together with the empty list, while a failure passes null faces, so the
        // listener can tell the two apart.
        val result = if (results.isEmpty()) FaceDetectionResult.FACE_NOT_FOUND else FaceDetectionResult.FACE_FOUND
        // With a null listener the result is dropped.
        listener?.onFaceDetected(result, results)
    }

    override fun onDetectionFailure(e: Exception) {
        listener?.onFaceDetected(FaceDetectionResult.FACE_NOT_FOUND, null)
    }

    override fun stop() {
        super.stop()
        detector.close()
    }

    companion object {
        /**
         * FaceOptions values are ML Kit's own mode constants.
         */
        fun buildOptions(options: FaceDetectionOptions?): FaceDetectorOptions {
            // Null options give ML Kit's default detector options.
            val faceOptions = options ?: return FaceDetectorOptions.Builder().build()
            return FaceDetectorOptions.Builder()
                .setPerformanceMode(faceOptions.performanceMode.value)
                .setLandmarkMode(faceOptions.landmarkMode.value)
                .setClassificationMode(faceOptions.classificationMode.value)
                .setContourMode(faceOptions.contourMode.value)
                .apply { if (faceOptions.enableFaceTracking) enableTracking() }
                .build()
        }
    }
}
