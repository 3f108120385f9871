/*
 * JSON request body naming an image, the filters to apply and a country; format is sent as "b64"
 * unless overridden.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class FilterImageBody(
    @SerializedName("image")
    val image: String,
    @SerializedName("filters")
    val filters: List<String>,
    @SerializedName("country")
    val country: String,
    @SerializedName("format")
    val format: String = "b64"
)
