package unnamed

import com.google.gson.annotations.SerializedName

/**
 * One screen of a first-steps experiment, found by screenKey. Every text is optional; readers
 * fall back to their string resources when one is null.
 */
data class ExperimentScreen(
    @SerializedName("screen_key") val screenKey: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("subtitle") val subtitle: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("icon") val icon: String? = null,
    @SerializedName("image_url") val imageUrl: String? = null,
    @SerializedName("button_text") val buttonText: String? = null,
    @SerializedName("positive_button_text") val positiveButtonText: String? = null,
    @SerializedName("negative_button_text") val negativeButtonText: String? = null
)
