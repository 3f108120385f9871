package unnamed

import com.google.gson.annotations.SerializedName

/**
 * One switch of an identity feature (IdentityBetaFeature.parameters), e.g. "one_face".
 */
data class ValidationRule(
    @SerializedName("key")
    val key: String,
    @SerializedName("value")
    val value: Boolean = false
)
