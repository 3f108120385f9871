/*
 * Gson-serialized photo payload whose format defaults to "b64" when not given.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class PhotoData(
    @field:SerializedName("type")
    val type: String,
    @field:SerializedName("image")
    val image: String,
    @field:SerializedName("format")
    val format: String = "b64"
)
