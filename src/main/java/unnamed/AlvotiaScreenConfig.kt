package unnamed

import com.google.gson.annotations.SerializedName

/** The alvotia_activation_screen experiment's config; off unless set. */
data class AlvotiaScreenConfig(
    @SerializedName("enabled")
    val isEnabled: Boolean = false
)
