package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The identity flow's remote configuration for a country: the token the flow authenticates with
 * and the feature flags that switch its optional screens.
 */
data class RumioSettings(
    @SerializedName("auth_token") val authToken: String?,
    @SerializedName("features") val features: List<IdentityBetaFeature>?
)
