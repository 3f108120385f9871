package unnamed

import com.google.gson.annotations.SerializedName

/** The troubleshooting_enabled experiment's config; off unless set. */
data class TroubleshootingConfig(
    @SerializedName("enabled")
    val isEnabled: Boolean = false
)
