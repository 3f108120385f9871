package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The selfie capture attempts sent with a liveness photo.
 */
data class SelfieCaptureAttemptsBody(
    @SerializedName("current_attempts")
    val currentAttempts: Int,
    @SerializedName("max_attempts")
    val maxAttempts: Int,
    @SerializedName("were_api_filters_applied")
    val wereApiFiltersApplied: Boolean
)
