/*
 * Gson body carrying a video string under "video", with format defaulting to "b64".
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class VideoBody(@SerializedName("video") var mediaResource: String,
                     @SerializedName("format") val format : String="b64")
