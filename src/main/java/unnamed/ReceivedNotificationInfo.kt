/*
 * Pairs a notification's channel id and notification id; either may be null.
 */
package unnamed

data class ReceivedNotificationInfo(
    val channelId: String?,
    val notificationId: Int?
)
