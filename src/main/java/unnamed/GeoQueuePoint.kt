/*
 * Holds geo-queue settings read from JSON by Gson under the serialized key names, with separate
 * message and button texts for rookies and a message for the disabled state.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so readers must handle null values.
 */
data class GeoQueuePoint(
    @SerializedName("enabled")
    val enabled: Boolean? = false,
    @SerializedName("message")
    val message: String? = "",
    @SerializedName("extra_earnings")
    val extraEarnings: String? = "",
    @SerializedName("button")
    val button: String? = "",
    @SerializedName("message_rookie")
    val messageRookie: String? = "",
    @SerializedName("button_rookie")
    val buttonRookie: String? = "",
    @SerializedName("message_disable")
    val messageDisable: String? = "",
    @SerializedName("percent")
    val percent: String? = "",
    @SerializedName("min_dis_to_connect")
    val minDistance: Int? = 0
)
