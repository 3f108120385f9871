package unnamed

/**
 * View and destination resource ids, read through R (the ids the camera screens' bindings find their views by).
 */
object ActionIdRes {
    @JvmField val buttonAcceptDocument = R.id.buttonAcceptDocument
    @JvmField val buttonBack = R.id.closeButton
    @JvmField val buttonClose = R.id.buttonClose
    @JvmField val buttonConfirmPhoto = R.id.acceptButton
    @JvmField val buttonRetake = R.id.buttonRetake
    @JvmField val buttonRetakePhoto = R.id.retakeButton
    @JvmField val buttonSwitchManualPhoto = R.id.buttonSwitchManualPhoto
    @JvmField val buttonTakePhoto = R.id.buttonTakePhoto
    @JvmField val navHostFragment = R.id.nav_host_fragment
    @JvmField val textViewReturnAutomaticPhoto = R.id.textViewReturnAutomaticPhoto
}
