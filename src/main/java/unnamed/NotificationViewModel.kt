/*
 * Passes notification events to the injected manager: show calls onNotificationReceived and cancel
 * calls onNotificationRemoved, with no state kept in the view model.
 */
package unnamed

import com.valvavan.base.models.BaseNotificationModel
import com.valvavan.rennenia.managers.BaseCustomNotificationsManager
import com.valvavan.rennenia.viewModels.AndroidViewModel

class NotificationViewModel(
    private val notificationManager: BaseCustomNotificationsManager
) : AndroidViewModel() {

    fun showNotification(baseNotificationModel: BaseNotificationModel) {
        notificationManager.onNotificationReceived(baseNotificationModel)
    }

    fun cancelNotification(baseNotificationModel: BaseNotificationModel) {
        notificationManager.onNotificationRemoved(baseNotificationModel)
    }

}
