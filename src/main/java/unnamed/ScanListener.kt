package unnamed

/**
 * Hears the identity camera's object scan: its live state and the progress of confirming an
 * object.
 */
interface ScanListener {

    fun onScannedObject(scannedObject: LiveCameraState)

    fun onConfirmingProgress(confirmingObject: ObjectCropper, progress: Float)
}
