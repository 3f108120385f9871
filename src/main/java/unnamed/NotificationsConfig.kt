package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Configuration for notifications
 */
data class NotificationsConfig(

    @SerializedName("enabled") val enabled: Boolean,
    @SerializedName("timer") val timer: Long
)
