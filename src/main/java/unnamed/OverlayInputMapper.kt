/*
 * Builds a FaceDetectorModel from an InformationMlKit's overlay, context, listeners and options; a
 * null faceDetectionOptions throws NullPointerException.
 */
package unnamed

fun InformationMlKit.createOverlayFrame(): FaceDetectorModel {
    return FaceDetectorModel(
        graphicOverlay = graphicOverlay,
        context = context,
        faceDetectionOptions = FaceDetectorProcessor.buildOptions(faceDetectionOptions!!),
        onCameraCallback = cameraListener,
        faceDetectionStatusListener = faceDetectionStatusListener
    )
}
