/*
 * Holds the orders to display and builds that state from an incoming orders batch. As a side
 * effect, create registers the visible bundles with the HiddenOrdersStore. It also links any push
 * notification to a bundle in the batch, or records the notification's id as a ghost bundle id.
 */
package unnamed

import com.valvavan.rennenia.network.models.orders.IncomingOrders
import com.valvavan.rennenia.network.models.orders.OrderBundle
import com.valvavan.rennenia.others.pushNotifications.PushNotification

/**
 * This class contains information of the orders to process
 */
data class BundleToShow(
    val ordersType: Int,
    val incomingOrders: IncomingOrders,
    val ordersToShow: List<OrderBundle> = listOf(),
    val pushNotification: PushNotification? = null,
    val ghostBundleId: String? = null,
    val isFromPolling: Boolean = false
) {
    companion object {
        @JvmStatic
        fun create(
            orderTypeId: Int,
            incomingOrders: IncomingOrders,
            pendingBundlesToNotifyManager: HiddenOrdersStore,
            notification: PushNotification? = null,
            isFromPolling: Boolean = false
        ): BundleToShow {
            val entityId = notification?.getEntityId()
            // Bundles flagged as potential ghost orders are dropped here and are neither stored
            // nor shown.
            val ordersBundle = incomingOrders.orderBundles.filter { !it.isFromAPotentialGhostOrder() }
            pendingBundlesToNotifyManager.addOrderList(ordersBundle)
            val baseBundleToShow = BundleToShow(orderTypeId, incomingOrders)
            // Searched in the unfiltered list, so a ghost-flagged bundle can still match the
            // notification.
            val selectedBundle = entityId?.let { entityId ->
                incomingOrders.orderBundles.firstOrNull { it.id == entityId }
            }
            // On a match the notification is copied with withBundleRejected(false). Otherwise the
            // entity id becomes ghostBundleId, which is null when there is no notification or no
            // entity id.
            return if (selectedBundle != null) {
                baseBundleToShow.copy(
                    ordersToShow = ordersBundle,
                    pushNotification = notification?.withBundleRejected(false),
                    isFromPolling = isFromPolling
                )
            } else {
                baseBundleToShow.copy(
                    ordersToShow = ordersBundle,
                    pushNotification = notification,
                    ghostBundleId = entityId,
                    isFromPolling = isFromPolling
                )
            }
        }
    }
}
