package unnamed

/**
 * What a screen asks LocalNotificationManager to show in the in-app notification area.
 */
sealed class LocalNotificationEvent {

    object ReviewChanges : LocalNotificationEvent()

    object Dismiss : LocalNotificationEvent()

    data class Message(val text: String?) : LocalNotificationEvent()

    data class CancelNotification(val text: String?) : LocalNotificationEvent()

    /**
     * The order's color changed; color is the order color text.
     */
    data class OrderColor(val color: String?) : LocalNotificationEvent()

    data class Show(val userFirstName: String?, val imageUrl: String?, val orderColor: String?) : LocalNotificationEvent()

    data class Product(val userFirstName: String?, val image: String?, val name: String?, val screen: String?) : LocalNotificationEvent()

    data class ShowNotification(val image: String?, val tag: String?) : LocalNotificationEvent()
}
