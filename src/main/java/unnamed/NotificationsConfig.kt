package unnamed

/**
 * Configuration for notifications
 */
data class NotificationsConfig(

    @zp9("enabled") val enabled: Boolean,
    @zp9("timer") val timer: Long
)
