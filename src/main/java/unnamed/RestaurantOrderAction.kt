/*
 * Closed set of push notification actions for a restaurant order, one of which carries the order
 * id.
 */
package unnamed

import com.rennenia.baseorders.models.PushNotificationAction

sealed class RestaurantOrderAction : PushNotificationAction {
    object Dismiss : RestaurantOrderAction()
    data class RestaurantDeliveredOrderToCourier(val orderId: String) : RestaurantOrderAction()
    object Close: RestaurantOrderAction()
}
