package unnamed

import com.google.gson.annotations.SerializedName

/** A photo sent as evidence, by its URL. */
data class Evidence(
    @SerializedName("url")
    val url: String
)
