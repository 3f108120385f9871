/*
 * Gson model for a feature flag: its key, whether it is active, and an optional list of validation
 * rules read from "params".
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class IdentityBetaFeature(
    @SerializedName("key")
    val key: String,
    @SerializedName("is_active")
    val isActive: Boolean,
    @SerializedName("params")
    val parameters: List<ValidationRule>?
)
