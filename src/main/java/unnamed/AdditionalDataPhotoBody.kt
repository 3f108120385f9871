/*
 * Holds optional image cropping and selfie capture attempt data, mapped to JSON keys through
 * Gson's SerializedName annotations.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class AdditionalDataPhotoBody(
    @SerializedName("image_cropping_attemps")
    private val imageCroppingAttempts: Int? = null,
    @SerializedName("selfie_capture_attempts")
    private val selfieCaptureAttempts: SelfieCaptureAttemptsBody? = null
)
