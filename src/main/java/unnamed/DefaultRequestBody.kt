package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The token request of the identity service: the app asks with its client credentials.
 */
class DefaultRequestBody(
    @SerializedName("grant_type") val grantType: String = "client_credentials"
)
