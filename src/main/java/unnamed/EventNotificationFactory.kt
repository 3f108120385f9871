/*
 * Builds a titleless local "event" notification model whose params carry the icon background
 * colour and a fixed icon marker.
 */
package unnamed

import com.valvavan.base.models.BaseNotificationModel
import com.valvavan.base.models.NotificationOptionDataModel

object EventNotificationFactory {

    private const val CONTENT_TYPE = "event"
    private const val ICON_KEY = "local_event"

    fun createLocalEventModel(message: String, backgroundColorIcon: String): BaseNotificationModel {
        // All three option fields are left as empty strings.
        val optionData = NotificationOptionDataModel("", "", "")
        val data = mapOf("icon_background" to backgroundColorIcon, ICON_KEY to "local_event_with_check")
        return BaseNotificationModel(
            optionModel = optionData, message = message, title = "", type = CONTENT_TYPE,
            params = data
        )
    }
}
