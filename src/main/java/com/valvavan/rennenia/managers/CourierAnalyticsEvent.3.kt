package com.valvavan.rennenia.managers

import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.network.models.orders.OrderBundle
import unnamed.InStoreStatus
import unnamed.LocationHolder
import unnamed.describeOrders

/**
 * Subclasses build the property map once, when the event is constructed, so values such as the
 * current location are read at that moment. Only eventName is exposed. Equality of the data
 * subclasses compares their constructor arguments, not this map.
 */
sealed class CourierAnalyticsEvent(val eventName: String, private val properties: Map<String, String>) {
    data class Navigate(
        private val orderBundle: OrderBundle,
        private val order: Order,
        private val navigationAppName: String
    ) : CourierAnalyticsEvent("NAVIGATE", mutableMapOf(
        "NAVIGATION_APP" to navigationAppName,

        "VERTICAL_GROUP" to order.storeGroup,
        "VERTICAL_SUB_GROUP" to order.storeGroup,
        "STORE_TYPE" to order.storeType,
        "STORE_ID" to order.currentStoreId.toString(),
        "STORE_NAME" to order.storeName,

        "BUNDLE_ID" to order.getBundleId(orderBundle.id),
        "BUNDLE_ORDER_NUMBER" to orderBundle.orders.size.toString(),
        "ORDERS_IDS" to orderBundle.orders.describeOrders { it.id.toString() },
        "ITEMS_NUMBER" to orderBundle.orders.describeOrders { it.products.size.toString() },
        "STATUS_MODIFICATION" to orderBundle.orders.describeOrders { it.state },
        "DISTANCE" to orderBundle.totalDistance.toString(),
        "TIME" to orderBundle.totalTime.toString(),
        "EARNING" to orderBundle.totalEarnings.toString()
    ).run {
        // ORDER_COLOR is only sent for bundles of two or more orders. It uses List.toString, so
        // two orders give a value like "[c1, c2]".
        if (orderBundle.orders.size > 1) {
            put("ORDER_COLOR", orderBundle.orders.map { order -> order.orderColor }.toString())
        }
        this
    })

    data class NotificationDistance(
        private val orderBundle: OrderBundle?,
        private val order: Order,
        private val distance: String,
        private val userType: String,
    ) : CourierAnalyticsEvent("NOTIFICATION_DISTANCE", mutableMapOf(
        "DISTANCE_SHOW" to distance,

        "ORDER_STATE" to order.state,
        "HAS_SHOPPER" to InStoreStatus.isStorekeeperTypeDifferent(order, userType).toString(),
        "FIFO" to order.isFifoNotification.toString(),
        "VERTICAL_GROUP" to order.storeGroup,
        "VERTICAL_SUB_GROUP" to order.storeGroup,
        "STORE_TYPE" to order.storeType,
        "STORE_ID" to order.currentStoreId.toString(),
        "STORE_NAME" to order.storeName,

        "CURRENT_LAT" to LocationHolder.latitude.toString(),
        "CURRENT_LNG" to LocationHolder.longitude.toString(),

        "SHOPPING_CENTER" to order.shoppingCenter,
    ).apply {
        // With no bundle, none of the bundle keys below are present at all. They are not sent as
        // empty values.
        if (orderBundle != null) {
            // MIN_DISTANCE_REQUIREMENT is left out while the order is "in_progress". It is only
            // considered when a bundle is present.
            if (order.state != "in_progress") {
                put("MIN_DISTANCE_REQUIREMENT", order.forceLocationArrive.toString())
            }
            put("BUNDLE_ID", order.getBundleId(orderBundle.id))
            put("BUNDLE_ORDER_NUMBER", orderBundle.orders.size.toString())
            put("ORDERS_IDS", orderBundle.orders.describeOrders { it.id.toString() })
            put("ITEMS_NUMBER", orderBundle.orders.describeOrders { it.products.size.toString() })
            put("DISTANCE", orderBundle.totalDistance.toString())
            put("TIME", orderBundle.totalTime.toString())
            put("EARNING", orderBundle.totalEarnings.toString())
            if (orderBundle.orders.size > 1) {
                put("ORDER_COLOR", orderBundle.orders.map { it.orderColor }.toString())
            }
        }
    }
    )


    /**
     * The event name is the same for every answer. The answer is told apart only by the ANSWER
     * property.
     */
    data class NotificationOrderEvent(
        private val orderBundle: OrderBundle?,
        private val order: Order,
        private val distance: String,
        private val userType: String,
        private val answer: String
    ) : CourierAnalyticsEvent("NOTIFICATION_ORDER_DELIVERED", mutableMapOf(
        "ANSWER" to answer,

        "DISTANCE_SHOW" to distance,

        "ORDER_STATE" to order.state,
        "HAS_SHOPPER" to InStoreStatus.isStorekeeperTypeDifferent(order, userType).toString(),
        "FIFO" to order.isFifoNotification.toString(),
        "VERTICAL_GROUP" to order.storeGroup,
        "VERTICAL_SUB_GROUP" to order.storeGroup,
        "STORE_TYPE" to order.storeType,
        "STORE_ID" to order.currentStoreId.toString(),
        "STORE_NAME" to order.storeName,
        "CURRENT_LAT" to LocationHolder.latitude.toString(),
        "CURRENT_LNG" to LocationHolder.longitude.toString()
    ).apply {
        // The bundle keys below follow the same rules as in NotificationDistance: they are absent
        // without a bundle, and MIN_DISTANCE_REQUIREMENT is skipped for "in_progress".
        if (orderBundle != null) {
            if (order.state != "in_progress") {
                put("MIN_DISTANCE_REQUIREMENT", order.forceLocationArrive.toString())
            }
            put("BUNDLE_ID", order.getBundleId(orderBundle.id))
            put("BUNDLE_ORDER_NUMBER", orderBundle.orders.size.toString())
            put("ORDERS_IDS", orderBundle.orders.describeOrders { it.id.toString() })
            put("ITEMS_NUMBER", orderBundle.orders.describeOrders { it.products.size.toString() })
            put("DISTANCE", orderBundle.totalDistance.toString())
            put("TIME", orderBundle.totalTime.toString())
            put("EARNING", orderBundle.totalEarnings.toString())
            if (orderBundle.orders.size > 1) {
                put("ORDER_COLOR", orderBundle.orders.map { it.orderColor }.toString())
            }
        }
    }
    )

    /**
     * Each value is a List.toString with one entry per active bundle. For example, two bundles
     * with 2 and 1 orders give BUNDLE_ORDER_NUMBER "[2, 1]". With no active bundles, every value
     * is "[]".
     */
    data class ViewEarnings(
        private val activeBundles: List<OrderBundle>
    ) : CourierAnalyticsEvent("VIEW_EARNINGS_DIALOGUE", mapOf(
        "BUNDLE_ID" to activeBundles.map { orderBundle -> orderBundle.orders.describeOrders { order -> order.getBundleId(orderBundle.id) } }.toString(),
        "BUNDLE_ORDER_NUMBER" to activeBundles.map { it.orders.size }.toString(),
        "ORDERS_IDS" to activeBundles.map { it.orders.describeOrders { order -> order.id.toString() } }.toString(),
        "ITEMS_NUMBER" to activeBundles.map { it.orders.describeOrders { order -> order.products.size.toString() } }.toString(),
        "ORDER_COLOR" to activeBundles.map { it.orders.describeOrders { order -> order.orderColor.toString() } }.toString(),
        "HAS_SHOPPER" to activeBundles.map { it.orders.describeOrders { order -> order.hasShopper.toString() } }.toString(),
        "FIFO" to activeBundles.map { it.orders.describeOrders { order -> order.isFifoNotification.toString() } }.toString(),
        "VERTICAL_GROUP" to activeBundles.map { it.orders.describeOrders { order -> order.storeGroup } }.toString(),
        "VERTICAL_SUB_GROUP" to activeBundles.map { it.orders.describeOrders { order -> order.storeGroup } }.toString(),
        "STORE_TYPE" to activeBundles.map { it.orders.describeOrders { order -> order.storeType } }.toString(),
        "STORE_NAME" to activeBundles.map { it.orders.describeOrders { order -> order.storeName } }.toString(),
        "DISTANCE" to activeBundles.map { it.totalDistance  }.toString(),
        "TIME" to activeBundles.map { it.totalTime }.toString(),
        "EARNING" to activeBundles.map { it.totalEarnings }.toString()
    ))

    /**
     * The caller supplies the event name, and no properties are attached.
     */
    data class ActionSwitchAutoTake(private val event: String) : CourierAnalyticsEvent(event, mutableMapOf())

    /**
     * This is a plain class, not a data class or object, so two instances are never equal.
     */
    class BundleDiscardedFromDiscard : CourierAnalyticsEvent("BUNDLE_DISCARDED_FROM_DISCARD", mapOf())
}
