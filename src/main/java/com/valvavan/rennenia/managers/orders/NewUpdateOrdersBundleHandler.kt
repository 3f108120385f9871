/*
 * Builds a BundleToShow from the incoming orders, the orders type, the provider's pending bundles
 * manager and a push notification. It reports any ghost bundle id to analytics, then dispatches
 * the bundle through the order provider.
 */
package com.valvavan.rennenia.managers.orders

import com.valvavan.rennenia.network.models.orders.IncomingOrders
import com.valvavan.rennenia.others.pushNotifications.PushNotification
import kotlin.jvm.internal.Lambda
import unnamed.BundleToShow

internal class NewUpdateOrdersBundleHandler(
    private val ordersType: Int,
    private val manager: OrderManager,
    private val notification: PushNotification
) : Lambda<IncomingOrders>(1), Function1<IncomingOrders, IncomingOrders> {

    override fun invoke(orders: IncomingOrders): IncomingOrders {
        val bundle = BundleToShow.create(
            ordersType,
            orders,
            manager.orderProvider.getPendingBundlesManager(),
            notification
        )

        // track ghost bundle id in analytics
        bundle.ghostBundleId?.let { ghostBundleId ->
            manager.analyticsManager.trackGhostBundle(ghostBundleId)
        }

        manager.orderProvider.dispatchBundle(bundle)

        // The input is returned unchanged, so a caller chaining this step gets the same orders
        // back.
        return orders
    }
}
