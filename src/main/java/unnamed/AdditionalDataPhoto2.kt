package unnamed

/**
 * Both fields are private and default to null; keep the annotation strings as written.
 */
data class AdditionalDataPhoto(
    @zp9("image_cropping_attemps")
    private val imageCroppingAttemps: Int? = null,
    @zp9("selfie_capture_attempts")
    private val selfieCaptureAttempts: SelfieCaptureAttempts? = null
)
