package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The access token the identity services are called with, and its type.
 */
data class IdentitySettings(
    @SerializedName("access_token") val accessToken: String,
    @SerializedName("token_type") val tokenType: String
)
