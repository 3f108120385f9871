package unnamed

import com.google.gson.annotations.SerializedName

/**
 * One order event reported by the courier app: its type and value codes, when it happened
 * (epoch millis), a name and description, and optional extra parameters (null when none).
 */
data class OrderEventBody(
    @SerializedName("type") val type: Int,
    @SerializedName("timestamp") val timestamp: Long,
    @SerializedName("value") val value: Int,
    @SerializedName("name") val name: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("params") val params: List<KeyValueItem>?
)

data class KeyValueItem(
    @SerializedName("key") val key: String,
    @SerializedName("value") val value: String?
)
