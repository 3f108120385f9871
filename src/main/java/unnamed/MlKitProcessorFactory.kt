package unnamed

import com.google.mlkit.vision.objects.ObjectDetectorOptionsBase
import com.google.mlkit.vision.objects.defaults.ObjectDetectorOptions
import com.valvavan.camera.mlKit.constants.MlKitAPI
import com.valvavan.camera.mlKit.constants.StatusDetection
import com.valvavan.camera.mlKit.objectdetection.processors.FrameProcessor
import com.valvavan.camera.mlKit.objectdetection.processors.ObjectDetectorProcessor

object MlKitProcessorFactory {

    /**
     * Builds the processor of the selected API (object detection, else face detection). While
     * detection is ENABLED the analysis use case feeds it every frame. Without an overlay there is
     * nothing to draw on, so no processor is made.
     */
    fun create(information: InformationMlKit, statusDetection: StatusDetection): FrameProcessor? {
        val overlay = information.graphicOverlay ?: return null
        val processor: FrameProcessor = when (information.selectedMlKitAPI) {
            MlKitAPI.OBJECT_DETECTION, MlKitAPI.OBJECT_DETECTION_CUSTOM -> ObjectDetectorProcessor(
                overlay,
                information.objectDetectionListener,
                information.context,
                objectDetectorOptions(information.objectDetectionOptions),
                information.objectDetectionOptions?.customModelPath,
                information.cameraListener
            )
            else -> FaceDetectorProcessor(
                information.context,
                FaceDetectorProcessor.buildOptions(information.faceDetectionOptions),
                information.faceDetectionStatusListener
            )
        }
        if (statusDetection == StatusDetection.ENABLED) {
            information.imageAnalyzer.setAnalyzer(information.cameraExecutor) { image ->
                processor.processImage(image, overlay)
            }
        }
        return processor
    }

    /**
     * Stream mode, with classification and multiple objects as the options ask.
     */
    fun objectDetectorOptions(options: ObjectDetectionOptions?, stream: Boolean = true): ObjectDetectorOptions =
        ObjectDetectorOptions.Builder()
            .setDetectorMode(if (stream) ObjectDetectorOptionsBase.STREAM_MODE else ObjectDetectorOptionsBase.SINGLE_IMAGE_MODE)
            .apply {
                if (options?.enableClassification != false) enableClassification()
                if (options?.enableMultipleObjects == true) enableMultipleObjects()
            }
            .build()
}
