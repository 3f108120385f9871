package unnamed

/**
 * The two variants of the "notification_experiment" split: the settings used when the offer is
 * opened from a notification, and the default ones. Field names are the keys (no other source).
 */
data class NotificationExperimentVariants(
    val notificationSettings: NotifyExperiment? = null,
    val defaultSettings: NotifyExperiment? = null
)
