package unnamed

import com.google.gson.annotations.SerializedName

/** The valvavan_id_sdk_response_strategy experiment's config; a missing flag reads as null. */
data class ResponseStrategyConfig(
    @SerializedName("enabled")
    private val enabled: Boolean? = null
) {
    fun isEnabled(): Boolean? = enabled
}
