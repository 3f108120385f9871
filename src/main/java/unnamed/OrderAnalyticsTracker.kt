/*
 * Logs a shopper-picture view analytics event for an order, using that order's active group
 * together with the current profile type.
 */
package unnamed

import com.valvavan.rennenia.managers.CourierAnalyticsEvent
import com.valvavan.rennenia.managers.CourierAnalyticsManager
import com.valvavan.rennenia.managers.orders.OrderManager
import com.valvavan.rennenia.managers.user.ProfileManager

internal class OrderAnalyticsTracker(
    private val orderManager: OrderManager,
    private val analyticsManager: CourierAnalyticsManager,
    private val profileManager: ProfileManager,
) {
    fun trackOrderEvent(orderId: String) {
        // Nothing is tracked when the order has no active group. A missing profile or profile type
        // is sent as an empty string.
        orderManager.getActiveOrderGroupForOrder(orderId)?.let {
            analyticsManager.trackEvent(
                CourierAnalyticsEvent.ViewShopperPicture(
                    it.orderBundle,
                    it.activeOrder,
                    profileManager.profile?.type.orEmpty()
                )
            )
        }
    }
}
