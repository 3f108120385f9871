package unnamed

import com.valvavan.rennenia.managers.CustomNotificationsManager

/**
 * Sends notifications through [customNotificationsManager].
 *
 * Converts notification data into the model handled by the customNotificationsManager.
 */
class NotificationSender(
    private val customNotificationsManager: CustomNotificationsManager,
    private val resourceProvider: ResourceProvider,
) {
    /**
     * Sends a notification.
     *
     * @param notificationData The notification data, mapped to a notification model with [resourceProvider].
     */
    fun sendNotification(notificationData: NotificationData) {
        // The model is built through resourceProvider at send time, and the manager receives only
        // the finished model.
        customNotificationsManager.addNotification(
            notification = notificationData.toModel(resourceProvider),
        )
    }
}
