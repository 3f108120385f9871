package unnamed

import com.google.gson.annotations.SerializedName

/**
 * One parameter of an identity feature (IdentityBetaFeature.parameters): a switch such as
 * "one_face", or a value such as the liveness "timer".
 */
data class ValidationRule(
    @SerializedName("key")
    val key: String,
    @SerializedName("value")
    val value: Any? = null
)
