package unnamed

import com.google.gson.annotations.SerializedName
import com.valvavan.rennenia.network.models.NotificationResponse

/** The notifications pending for the courier, polled while online. */
data class NotificationsResponse(
    @SerializedName("notifications")
    val notifications: List<NotificationResponse>
)
