package unnamed

import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.objects.DetectedObject
import com.google.mlkit.vision.objects.ObjectDetection
import com.google.mlkit.vision.objects.ObjectDetectorOptionsBase
import com.google.mlkit.vision.objects.defaults.ObjectDetectorOptions
import com.valvavan.rumio.rumiocamera.ui.liveCamera.GraphicOverlay
import com.valvavan.rumio.rumiocamera.ui.liveCamera.WorkflowState

/**
 * Automatic document capture on the camera source's frames: while a document stays in view its
 * confirmation progress grows (TrackingHelper), and each frame reports it with the document's
 * crop; without a document the scan is DETECTING. A paused processor reports nothing.
 */
class DocumentFrameProcessor(
    overlay: GraphicOverlay,
    private val listener: ScanListener,
    private val paused: Boolean
) : VisionProcessorBase<List<DetectedObject>>() {

    private val detector = ObjectDetection.getClient(
        ObjectDetectorOptions.Builder()
            .setDetectorMode(ObjectDetectorOptionsBase.STREAM_MODE)
            .build()
    )

    private val trackingHelper = TrackingHelper(null)

    init {
        overlay.postInvalidate()
    }

    override fun detectInImage(image: InputImage): Task<List<DetectedObject>> = detector.process(image)

    override fun onSuccess(inputInfo: BitmapProvider, results: List<DetectedObject>, graphicOverlay: GraphicOverlay) {
        if (paused) return
        val document = results.firstOrNull()
        if (document == null) {
            trackingHelper.reset()
            listener.onScannedObject(LiveCameraState(WorkflowState.DETECTING))
        } else {
            trackingHelper.confirm(document.trackingId)
            listener.onConfirmingProgress(ObjectCropper(document, 0, inputInfo), trackingHelper.progress())
        }
    }

    override fun onFailure(e: Exception) {
        trackingHelper.reset()
        listener.onScannedObject(LiveCameraState(WorkflowState.NOT_STARTED))
    }

    override fun stop() {
        super.stop()
        detector.close()
    }
}
