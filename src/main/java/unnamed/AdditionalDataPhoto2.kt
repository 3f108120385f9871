package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Both fields are private and default to null; keep the annotation strings as written.
 */
data class AdditionalDataPhoto(
    @SerializedName("image_cropping_attemps")
    private val imageCroppingAttemps: Int? = null,
    @SerializedName("selfie_capture_attempts")
    private val selfieCaptureAttempts: SelfieCaptureAttempts? = null
)
