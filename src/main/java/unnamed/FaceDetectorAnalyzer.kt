/*
 * Runs ML Kit face detection on the images passed in by VisionProcessorBase. It reports to the
 * listener only whether any face was found, or the error. Without caller options, a detector with
 * contour mode 1 is built. stop closes the detector after the base class stops.
 */
package unnamed

import com.valvavan.rumio.rumiocamera.listeners.FaceDetectionResult
import com.valvavan.rumio.rumiocamera.ui.liveCamera.GraphicOverlay
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.face.Face
import com.google.mlkit.vision.face.FaceDetection
import com.google.mlkit.vision.face.FaceDetector
import com.google.mlkit.vision.face.FaceDetectorOptions

class FaceDetectorAnalyzer(
    options: FaceDetectorOptions?,
    private val faceDetection: FaceDetectionListener
) :
    VisionProcessorBase<List<Face>>() {

    private val detector: FaceDetector = FaceDetection.getClient(
        options ?: FaceDetectorOptions.Builder()
            .setContourMode(1)
            .build()
    )

    override fun detectInImage(image: InputImage) = detector.process(image)

    override fun onSuccess(
        inputInfo: BitmapProvider,
        results: List<Face>,
        graphicOverlay: GraphicOverlay
    ) {
        // Only presence is reported; the number of faces and their details are dropped.
        if (results.isNotEmpty()) {
            faceDetection.onFaceDetected(FaceDetectionResult.FACE_FOUND)
        } else {
            faceDetection.onFaceDetected(FaceDetectionResult.FACE_NOT_FOUND)
        }
    }

    override fun onFailure(e: Exception) {
        faceDetection.onError(e)
    }

    override fun stop() {
        super.stop()
        detector.close()
    }

    companion object {
    }
}
