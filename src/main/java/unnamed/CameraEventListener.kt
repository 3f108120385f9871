package unnamed

/**
 * Optional listener for camera set-up events of CameraXManager.
 */
interface CameraEventListener {

    /**
     * Called once the camera extension modes (bokeh, night, HDR, auto) have been applied.
     */
    fun onExtensionsApplied()
}
