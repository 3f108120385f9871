package unnamed

/**
 * Throws NullPointerException when faceDetectionOptions is null. Creates a new camera source on
 * every call.
 */
fun OverlayInput.createOverlayFrame(): OverlayFrame {
    return OverlayFrame(
        graphicOverlay = graphicOverlay,
        context = context,
        cameraSource = CameraSourceFactory.create(context, faceDetectionOptions!!),
        cameraListener = cameraListener,
        faceDetectionStatusListener = faceDetectionStatusListener
    )
}
