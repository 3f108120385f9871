package unnamed

import com.google.gson.annotations.SerializedName

/**
 * A threshold of a countdown: with seconds or fewer left, the timer shows these colors
 * (color strings such as "#FF0000").
 */
data class TimerInterval(
    @SerializedName("seconds") val seconds: Int,
    @SerializedName("text_color") val textColor: String,
    @SerializedName("background_color") val backgroundColor: String
)
