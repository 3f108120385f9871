package unnamed

/**
 * View and destination resource ids, read through R.
 */
object ActionIdRes {
    @JvmField val buttonAcceptDocument = R.id.button_accept_document
    @JvmField val buttonBack = R.id.button_back
    @JvmField val buttonClose = R.id.button_close
    @JvmField val buttonConfirmPhoto = R.id.button_confirm_photo
    @JvmField val buttonRetake = R.id.button_retake
    @JvmField val buttonRetakePhoto = R.id.button_retake_photo
    @JvmField val buttonSwitchManualPhoto = R.id.button_switch_manual_photo
    @JvmField val buttonTakePhoto = R.id.button_take_photo
    @JvmField val navHostFragment = R.id.nav_host_fragment
    @JvmField val textViewReturnAutomaticPhoto = R.id.text_view_return_automatic_photo
}
