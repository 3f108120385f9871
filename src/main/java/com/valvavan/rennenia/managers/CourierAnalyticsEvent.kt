/*
 * Defines analytics events as subclasses of an abstract base that holds an event name, a
 * string-to-string property map and a supplier list. Each subclass builds its map inside its
 * superclass constructor call, so values such as the LocationHolder coordinates, the clock and the
 * current time are read when the event object is created, not when it is logged. Builders start
 * from a map literal or a shared helper such as bundleAnalyticsParams or orderAnalyticsParams.
 * They add optional keys only when a bundle or value is present, and usually merge
 * ErrorEvent.toEventProperties() at the end, so its keys replace earlier ones. A caller creates an
 * event and passes an AnalyticsManager to log, which forwards the name, properties and suppliers
 * to logEvent; getName and getProperties return the same two values.
 */
package com.valvavan.rennenia.managers

import com.valvavan.analytics.models.Supplier
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.network.models.orders.OrderBundle
import unnamed.DateFormatter
import unnamed.DateTimeUtils
import unnamed.ErrorEvent
import unnamed.HourRangeUtils
import unnamed.LocationHolder
import unnamed.OrderBundleViewModel
import unnamed.bundleAnalyticsParams
import unnamed.describeOrders
import unnamed.InStoreStatus
import unnamed.doubleOrZero
import com.valvavan.rennenia.network.models.orders.DeliveryInstructions
import com.valvavan.rennenia.network.models.profile.ProfileResponse
import com.valvavan.rennenia.ui.genericModel.IdentityVerificationModel
import java.util.Date
import unnamed.getDefaultSuppliers
import unnamed.intOrZero
import unnamed.orderAnalyticsParams
import unnamed.getMinimalSuppliers
import com.valvavan.rennenia.network.models.orders.ActiveOrderGroup
import com.valvavan.rennenia.ui.genericModel.order.ProductModel
import unnamed.mapToString
import com.rennenia.earnings.models.IncentiveByZone
import com.valvavan.rennenia.enums.PaymentMethod
import com.valvavan.rennenia.network.models.generic.BasicPointInfo
import com.valvavan.rennenia.ui.genericModel.CardDeliveryPointModel
import unnamed.defaultSuppliers
import unnamed.pairOf
import unnamed.orFalse
import unnamed.booleanOrFalse
import unnamed.AnalyticsManager
import unnamed.logEvent

// Analytics events for courier actions, each carrying an event name and its parameter map.
abstract class CourierAnalyticsEvent(val eventName: String, val params: Map<String, String>, val suppliers: List<Supplier> = emptyList()) {

    /**
     * Starts from bundleAnalyticsParams, which must return a mutable map because apply calls put
     * on it. It then adds the countdown start, the push-notification flag and the quality state.
     * customMap is merged last, so any of its keys replace the bundle keys and the three keys set
     * just above.
     */
    data class BundleShown(
        private val bundleModel: OrderBundleViewModel,
        private val timeRemaining: Int,
        private val isShownFromNotification: Boolean,
        private val userLevelName: String,
        private val customMap: Map<String, String>
    ): CourierAnalyticsEvent(
        params = bundleAnalyticsParams(bundleModel).apply {
            /**
             * Recorded as the countdown value at the moment the bundle is shown; BundleTaken
             * records the matching end value under time_remaining_end_at.
             */
            put("time_remaining_start_at", timeRemaining.toString())
            put("was_shown_from_push_notification", isShownFromNotification.toString())
            put("QUALITY_STATE", userLevelName)
            /**
             * putAll overwrites on key clashes, so a caller can override any computed value
             * through customMap.
             */
            putAll(customMap)
        },
        eventName = "BUNDLE_SHOWN")

    /**
     * CURRENT_LAT and CURRENT_LNG are read from LocationHolder while this object is being
     * constructed, so they reflect the position at creation time, even if logging happens later.
     */
    data class TimeOutBundleOrder(
        private val countryCode: String,
        private val storeKeeperId: Int,
        private val timeStamp: String
    ) : CourierAnalyticsEvent(
        params = mutableMapOf(
            "COUNTRY_CODE" to countryCode,
            "STOREKEEPER_ID" to storeKeeperId.toString(),
            "CURRENT_LAT" to LocationHolder.latitude.toString(),
            "CURRENT_LNG" to LocationHolder.longitude.toString(),
            "TIMESTAMP" to timeStamp
        ),
        eventName = "GOT_IT_TIMEOUT")

    /**
     * Has no SUCCESS key. The properties are the error's own map, or an empty map when errorEvent
     * is null or when toEventProperties() returns null.
     */
    data class BundleDiscarded(
        private val errorEvent : ErrorEvent? = null
    ) : CourierAnalyticsEvent(
        eventName = "BUNDLE_DISCARDED",
            params = errorEvent?.toEventProperties() ?: emptyMap()
    )

    /**
     * Declared as a plain class because a data class needs at least one primary-constructor
     * property and this event takes no input.
     */
    class BundleDiscardedFromDiscard : CourierAnalyticsEvent(
        eventName = "BUNDLE_DISCARDED_FROM_DISCARD",
        params = emptyMap()
    )

    /**
     * The caller supplies the TIMESTAMP string as-is; no formatting is applied here.
     */
    data class TakenFronDiscard(private val time: String) : CourierAnalyticsEvent (
        eventName = "BUNDLE_TAKEN_FROM_DISCARD",
        params = mutableMapOf("TIMESTAMP" to time)
    )

    /**
     * Keys are set in this order: bundle params, SUCCESS, error details, SCREEN, then
     * customParams. Later writes win, so customParams can replace even SUCCESS.
     */
    data class AutoAcceptanceShown(
        private val bundleModel: OrderBundleViewModel,
        private val errorEvent: ErrorEvent? = null,
        private val screenName: String? = null,
        private val customParams: Map<String, String>
    ): CourierAnalyticsEvent(
        eventName = "AUTO_ACCEPTANCE_SHOWN",
        params = bundleAnalyticsParams(bundleModel).apply {
            // "true" exactly when errorEvent is null; an error that is present makes it "false".
            put("SUCCESS", (errorEvent == null).toString())
            // Runs after SUCCESS, so an error map that also contains SUCCESS replaces the value
            // computed on the line before.
            errorEvent?.toEventProperties()?.let { putAll(it) }
            // SCREEN is added only when screenName is non-null; a null screenName leaves the key
            // absent rather than empty.
            screenName?.let { this["SCREEN"] = it }
            putAll(customParams)
        }
    )

    /**
     * NEW_TRANSPORT carries the selected vehicle string unchanged. The error properties are added
     * after the two base keys and can replace them.
     */
    data class SelectVehicle(
        private val vehicleSelected: String,
        private val errorEvent: ErrorEvent? = null
    ): CourierAnalyticsEvent(
        eventName = "SELECT_VEHICLE",
        params = mutableMapOf(
            "SUCCESS" to (errorEvent == null).toString(),
            "NEW_TRANSPORT" to vehicleSelected
        ).apply {
            errorEvent?.toEventProperties()?.let { putAll(it) }
        }
    )

    /**
     * ROUTE has only two values, "algorithm_route" when isAlgorithmRoute is true and "other"
     * otherwise. The route's own identity is not recorded.
     */
    data class SelectRoute(
        private val isAlgorithmRoute: Boolean,
        private val reason: String? = null,
        private val errorEvent: ErrorEvent? = null
    ): CourierAnalyticsEvent(
        eventName = "SELECT_ROUTE",
        params = mutableMapOf(
            "SUCCESS" to (errorEvent == null).toString(),
            "ROUTE" to if (isAlgorithmRoute) "algorithm_route" else "other"
        ).apply {
            // REASON is added only for a non-null reason. An empty string is still sent as an
            // empty value.
            reason?.let { put("REASON", it) }
            errorEvent?.toEventProperties()?.let { putAll(it) }
        }
    )

    /**
     * The event name comes from the caller and the property map starts empty. Two calls with the
     * same string therefore log identical events.
     */
    data class ActionSwitchAutoTake(
        private val event: String
    ): CourierAnalyticsEvent(
        eventName = event,
        params = mutableMapOf()
    )

    /**
     * Builds on bundleAnalyticsParams and adds success, timing, auto-take and calendar keys. The
     * error properties are merged last, so they can replace any of them.
     */
    data class BundleTaken(
        private val bundleModel: OrderBundleViewModel,
        private val progressCountDown: Int,
        private val autoTake: Boolean = false,
        private val errorEvent: ErrorEvent? = null,
        private val date: String
    ): CourierAnalyticsEvent(
        eventName = "BUNDLE_TAKEN",
        params = bundleAnalyticsParams(bundleModel).apply {
            // The same date string goes to both window checks, with the lunch bounds 12 and 14 and
            // the dinner bounds 19 and 22. Each call is given the pattern yyyy-MM-dd HH:mm:ss to
            // read it.
            val isLunchPeakHour = HourRangeUtils.isInHourRange(date, 12, 14, "yyyy-MM-dd HH:mm:ss")
            val isDinnerPeakHour = HourRangeUtils.isInHourRange(date, 19, 22, "yyyy-MM-dd HH:mm:ss")
            // PEAK_HOUR is "true" if either window matches. A date that falls in neither window
            // gives "false".
            val isPeakHour = isLunchPeakHour || isDinnerPeakHour
            // The keys are written in sequence into the same mutable map. A duplicate key written
            // later replaces the earlier one.
            put("SUCCESS", (errorEvent == null).toString())
            put("time_remaining_end_at", progressCountDown.toString())
            put("AUTO_TAKE",autoTake.toString())
            // The hour comes from the device clock when the event is built, not from the date
            // argument, so CURRENT_TIME and PEAK_HOUR can describe different moments.
            val hour = DateTimeUtils.formatNow("HH")
            put("CURRENT_TIME", hour)
            // A new DateFormatter is created for each event just to derive the weekday name from
            // the date string.
            put("DAY_OF_WEEK", DateFormatter().getDayOfWeek(date))
            put("PEAK_HOUR", isPeakHour.toString())
            // Runs last, so error keys replace any same-named key above, including SUCCESS.
            errorEvent?.toEventProperties()?.let { putAll(it) }
        }
    )

    /**
     * KEY falls back to an empty string when no experiment key is given, so the key is always
     * present.
     */
    data class ViewRoute(
        private val errorEvent: ErrorEvent? = null,
        private val keyExperiment: String? = null
    ): CourierAnalyticsEvent(
        eventName = "VIEW_ROUTE",
        params = mutableMapOf(
            "SUCCESS" to (errorEvent == null).toString(),
            "KEY" to (keyExperiment ?: "")
        ).apply {
            errorEvent?.toEventProperties()?.let { putAll(it) }
        }
    )

    /**
     * SUCCESS is fixed to "true" because this event has no error input. The per-order fields are
     * collapsed into one string each through describeOrders, while DISTANCE and EARNING use the
     * bundle totals.
     */
    data class SelectViewRoute(
        private val order: Order,
        private val orderBundle: OrderBundle
    ): CourierAnalyticsEvent(
        eventName = "SELECT_VIEW_ROUTE",
        params = mapOf(
            "SUCCESS" to "true",
            "BUNDLE_ID" to order.getBundleId(orderBundle.id),
            "ORDERS_IDS" to orderBundle.orders.describeOrders { it.id.toString() },
            "STORE_ID" to orderBundle.orders.describeOrders { it.storeIds.toString() },
            "VERTICAL_GROUP" to orderBundle.orders.describeOrders { it.storeGroup },
            "STORE_TYPE" to orderBundle.orders.describeOrders { it.storeType },
            "STORE_NAME" to orderBundle.orders.describeOrders { it.storeName },
            "DISTANCE" to orderBundle.totalDistance.toString(),
            "EARNING" to orderBundle.totalEarnings.toString()
        )
    )

// Base analytics event: a name, its string properties and optional suppliers, with nested
// event types for bundle, order and navigation actions.
             data class GoToPay(
                    private val orderBundle: OrderBundle?,
                    private val order: Order,
                    private val errorEvent: ErrorEvent?=null
                ) :
                CourierAnalyticsEvent("GO_TO_PAY", mutableMapOf(
                    "SUCCESS" to (errorEvent == null).toString(),
                    "HAS_WEIGHT_PRODUCTS" to order.hasWeightProducts.toString(),
                    "ORDER_COLOR" to (order.orderColor ?: ""),
                    "VERTICAL_GROUP" to order.storeGroup,
                    "order_id" to order.id,
                    "DISTANCE" to order.totalDistance.toString(),
                    "ITEMS_NUMBER" to order.products.size.toString(),
                    "TIME" to order.totalTime.toString(),
                ).apply {
                    // The bundle keys exist only when a bundle is passed. Without one, the event
                    // carries only the per-order keys.
                    orderBundle?.let { bundle ->
                        this["BUNDLE_ID"] = order.getBundleId(bundle.id)
                        // BUNDLE_ORDER_NUMBER is the count of orders in the bundle; for example, a
                        // bundle holding three orders gives "3".
                        this["BUNDLE_ORDER_NUMBER"] = bundle.orders.size.toString()
                        this["ORDERS_IDS"] = bundle.orders.describeOrders { it.id }
                        this["EARNING"] = bundle.totalEarnings.toString()
                    }
                    errorEvent?.let {
                        // An error whose toEventProperties() returns null adds nothing. When it
                        // returns a map, its keys replace SUCCESS and the others on a clash.
                        putAll(it.toEventProperties() ?: emptyMap())
                    }
                })

             /**
              * Unlike GoToPay, EARNING is always present. With no bundle, it is taken from the
              * null-safe totalEarnings through doubleOrZero and written as a string.
              */
             data class SelectProductDetails(
                    private val orderBundle: OrderBundle?,
                    private val order: Order,
                    private val errorEvent: ErrorEvent?=null
                ) :
                CourierAnalyticsEvent("SELECT_PRODUCT_DETAILS", mutableMapOf(
                    "SUCCESS" to (errorEvent == null).toString(),
                    "HAS_WEIGHT_PRODUCTS" to order.hasWeightProducts.toString(),
                    "ORDER_COLOR" to (order.orderColor ?: ""),
                    "VERTICAL_GROUP" to order.storeGroup,
                    "EARNING" to orderBundle?.totalEarnings.doubleOrZero().toString(),
                    "order_id" to order.id,
                    "DISTANCE" to order.totalDistance.toString(),
                    "ITEMS_NUMBER" to order.products.size.toString(),
                    "TIME" to order.totalTime.toString(),
                ).apply {
                    // Only the bundle id and order count depend on the bundle. ORDERS_IDS is not
                    // set for this event.
                    orderBundle?.let { bundle ->
                        this["BUNDLE_ID"] = order.getBundleId(bundle.id)
                        this["BUNDLE_ORDER_NUMBER"] = bundle.orders.size.toString()
                    }
                    errorEvent?.let {
                        putAll(it.toEventProperties() ?: emptyMap())
                    }
                })

             /**
              * Every multi-order key is one describeOrders string built over the orders list, not
              * over the bundle. The bundle only supplies BUNDLE_ORDER_NUMBER, ORDERS_IDS and FIFO,
              * and only when orderBundle is non-null.
              */
             data class OrderModification(
                    private val bundleId: String?,
                    private val orderBundle: OrderBundle?,
                    private val orders: List<Order>,
        private val userType: String,
                    private val errorEvent: ErrorEvent? = null,
                    private val altitude: Double,
        private val nameOfTypeOrder: String,
        private val requiredPickupCode: Boolean? = false
                ) : CourierAnalyticsEvent(
                    "ORDER_MODIFICATION", mutableMapOf(
                        "SUCCESS" to (errorEvent == null).toString(),
                        "BUNDLE_ID" to (bundleId ?: ""),
                        "VERTICAL_GROUP" to orders.describeOrders { it.storeGroup },
                        "VERTICAL_SUB_GROUP" to orders.describeOrders { it.storeGroup },
                        "STORE_ID" to orders.describeOrders { it.currentStoreId.toString() },
                        "STORE_NAME" to orders.describeOrders { it.storeName ?: "" },
                        "orderType" to orders.describeOrders { it.orderType },
                        "cashless" to orders.describeOrders { it.isCashLess.toString() },
                        "STATUS_MODIFICATION" to orders.describeOrders { it.state },
                        "paymentMethod" to orders.describeOrders { it.paymentMethod },
                        "SK_PAYMENT_METHOD" to orders.describeOrders { it.skPaymentMethod.toString() },
                        "HAS_CONFIRMED_WHIMS" to orders.describeOrders { it.hasConfirmedWhims.toString() },
                        "HAS_DELETED_PRODUCTS" to orders.describeOrders(OrderModificationHasRemovals),
                        "HAS_WEIGHT_PRODUCTS" to orders.describeOrders { it.hasWeightProducts.toString() },
                        "HAS_SHOPPER" to orders.describeOrders { (InStoreStatus.isStorekeeperTypeDifferent(it,userType)).toString() },
                        "PRE_PICK_ORDER" to orders.describeOrders { it.prePickedInformation?.isPrePicked.orFalse().toString() },
                        "ADDRESS_DESCRIPTION" to (orders.filter { it.hasArrived || it.isOnRouteToUser }
                            .describeOrders { it.address.description }),
                        "SHOPPING_CENTER" to orders.describeOrders { it.shoppingCenter },
                        "SPECIAL_USER" to orders.describeOrders { it.user.isHighValueUser.toString() },
                        "ITEMS_NUMBER" to orders.describeOrders { it.products.size.toString() },
                        "ALTITUDE" to altitude.toString(),
                        "name" to nameOfTypeOrder,
                        "CHECKOUT_HANDSHAKE_REQUIRED" to (requiredPickupCode.toString())
                    ).apply {
                        // requiredPickupCode can be true, false or null, and its toString gives
                        // "true", "false" or "null". Only the false case removes the key. A null
                        // value is therefore reported as "null", and true as "true".
                        if(requiredPickupCode == false){
                            this.remove("CHECKOUT_HANDSHAKE_REQUIRED")
                        }
                        // The lambda parameter shadows the outer it inside map. In the map call,
                        // it is each order, not the bundle.
                        orderBundle?.let {
                            this["BUNDLE_ORDER_NUMBER"] = it.orders.size.toString()
                            // List.toString wraps the ids in brackets; for example, ids 5 and 7
                            // give "[5, 7]".
                            this["ORDERS_IDS"] = it.orders.map { it.id }.toString()
                            this["FIFO"] = it.isFifoBundle().toString()
                        }
                        // Always set, for each order in orders, with null colors printed as "null"
                        // in the bracketed list.
                        this["ORDER_COLOR"] = orders.map { it.orderColor }.toString()
                        errorEvent?.let {
                            putAll(it.toEventProperties() ?: emptyMap())
                        }
                    }
                )
             /**
              * FIFO is first taken from order.isFifoNotification. When a bundle is present, it is
              * overwritten by bundle.isFifoBundle(), so the bundle's value wins.
              */
             data class ViewSummary(
                    private val orderBundle: OrderBundle?,
                    private val order: Order,
        private val userType: String,
                    private val errorEvent: ErrorEvent? = null,
                ) : CourierAnalyticsEvent(
                    "VIEW_SUMMARY", mutableMapOf(
                        "SUCCESS" to (errorEvent == null).toString(),
                        "ORDER_COLOR" to (order.orderColor ?: ""),
                        "VERTICAL_GROUP" to order.storeGroup,
                        "EARNING" to orderBundle?.totalEarnings.doubleOrZero().toString(),
                        "order_id" to order.id,
                        "DISTANCE" to order.totalDistance.toString(),
                        "TIME" to order.totalTime.toString(),
                        "cashless" to order.isCashLess.toString(),
                        "HAS_SHOPPER" to (InStoreStatus.isStorekeeperTypeDifferent(order,userType).toString()),
                        "FIFO" to order.isFifoNotification.toString(),
                        "ITEMS_NUMBER" to order.products.size.toString(),
                    ).apply {
                        orderBundle?.let {
                            this["BUNDLE_ID"] = order.getBundleId(it.id)
                            this["BUNDLE_ORDER_NUMBER"] = it.orders.size.toString()
                            this["ORDERS_IDS"] = it.orders.map { it.id }.toString()
                            // This replaces the order-level FIFO written in the initial map.
                            this["FIFO"] = it.isFifoBundle().toString()
                        }
                        errorEvent?.let {
                            putAll(it.toEventProperties() ?: emptyMap())
                        }
                    }
                )
/**
 * TRANSPORT is the transport string given by the caller. The error keys are added after SUCCESS
 * and can replace it.
 */
data class SelectChangeVehicle(
                    private val transport: String,
                    private val errorEvent: ErrorEvent?,
                ) : CourierAnalyticsEvent(
                    "SELECT_CHANGE_VEHICLE", mutableMapOf(
                        "SUCCESS" to (errorEvent == null).toString(),
                        "TRANSPORT" to (transport),
                    ).apply {
                        errorEvent?.let {
                            putAll(it.toEventProperties() ?: emptyMap())
                        }
                    }
                )

    /**
     * The values combine fields of the single order, such as the store fields, with totals and
     * per-order lists from its bundle. The bundle is required here.
     */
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
        // ORDER_COLOR is added only for bundles with more than one order; a one-order bundle sends
        // no color.
        if (orderBundle.orders.size > 1) {
            put("ORDER_COLOR", orderBundle.orders.map { order -> order.orderColor }.toString())
        }
        // run returns its last expression, so this line hands the filled map itself to the
        // constructor.
        this
    })

    /**
     * DISTANCE_SHOW is the caller's display string. DISTANCE, when present, is the bundle's
     * totalDistance, so both keys can appear with different values.
     */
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
        // Without a bundle, only the order-level and location keys are sent; every bundle key
        // below is skipped.
        if (orderBundle != null) {
            // MIN_DISTANCE_REQUIREMENT is sent only when a bundle exists and the order state is
            // anything other than "in_progress".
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
     * Uses the same property rules as NotificationDistance, without SHOPPING_CENTER and with the
     * caller's answer added under ANSWER.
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
        // Bundle keys depend on orderBundle being non-null. Inside that branch,
        // MIN_DISTANCE_REQUIREMENT is further limited to states other than "in_progress".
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
     * Each value is a list with one element per active bundle, turned into a string with
     * List.toString. For example, two bundles holding 2 and 1 orders give BUNDLE_ORDER_NUMBER "[2,
     * 1]". Per-order keys nest a describeOrders string inside each element.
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
     * Sends the event through the manager's logEvent, with eventName as the name and params as the
     * properties. The suppliers list is empty unless the subclass passed one.
     */
    fun log(analytics: AnalyticsManager) = when (suppliers) {
        null -> analytics.logEvent(name = eventName, properties = params)
        else -> analytics.logEvent(name = eventName, suppliers = suppliers, properties = params)
    }

    /**
     * The values are built by passing the named mapper objects to describeOrders instead of inline
     * lambdas. All entries come from the bundle's orders, except BUNDLE_ID, which is taken from
     * the given order.
     */
    data class SelectDiscardStore(
        private val order: Order,
        private val orderBundle: OrderBundle
    ) : CourierAnalyticsEvent(
        eventName = "SELECT_DISCARD_STORE",
        params = mapOf(
            "BUNDLE_ID" to order.getBundleId(orderBundle.id),
            "BUNDLE_ORDER_NUMBER" to "${orderBundle.orders.size}",
            "ORDERS_IDS" to orderBundle.orders.describeOrders(idMapper),
            "VERTICAL_GROUP" to orderBundle.orders.describeOrders(OrderStoreGroupText),
            "VERTICAL_SUB_GROUP" to orderBundle.orders.describeOrders(OrderStoreGroupTextAlt),
            "STORE_TYPE" to orderBundle.orders.describeOrders(storeTypeMapper),
            "STORE_NAME" to orderBundle.orders.describeOrders(storeNameMapper),
            "STORE_ID" to orderBundle.orders.describeOrders(currentStoreIdMapper)
        )
    )

    /**
     * Reports the order and store fields, the total value and the high-value-user flag. The same
     * set of keys is used by SelectSwitchTakeCategory.
     */
    data class SelectSwitchCancel(
        private val order: Order
    ) : CourierAnalyticsEvent(
        eventName = "SELECT_SWITCH_CANCEL",
        params = mapOf(
            "order_id" to order.id,
            "VERTICAL_GROUP" to order.storeGroup,
            "STORE_TYPE" to order.storeType,
            "STORE_ID" to order.currentStoreId.toString(),
            "STORE_NAME" to order.storeName,
            "total_value" to order.totalValue.toString(),
            "SPECIAL_USER" to order.user.isHighValueUser.toString()
        )
    )

    /**
     * Has the same keys and sources as SelectSwitchCancel; only the event name differs.
     */
    data class SelectSwitchTakeCategory(
        private val order: Order
    ) : CourierAnalyticsEvent(
        eventName = "SELECT_SWITCH_TAKE_CATEGORY",
        params = mapOf(
            "order_id" to order.id,
            "VERTICAL_GROUP" to order.storeGroup,
            "STORE_TYPE" to order.storeType,
            "STORE_ID" to order.currentStoreId.toString(),
            "STORE_NAME" to order.storeName,
            "total_value" to order.totalValue.toString(),
            "SPECIAL_USER" to order.user.isHighValueUser.toString()
        )
    )

    /**
     * bundleId arrives as a Long and is converted to a string before getBundleId, because the
     * other events pass a string bundle id. ITEM_ID and PRODUCT_ID both carry productId.
     */
    data class ConfirmOutOfStock(
        private val bundleId: Long,
        private val order: Order,
        private val productId: String,
        private val shelfType: String,
        private val price: Int,
        private val errorEvent: ErrorEvent? = null
    ) : CourierAnalyticsEvent(
        eventName = "CONFIRM_OUT_OF_STOCK",
        params = run {
            // unitPrice is the Int price rendered in a string template; for example, 1500 becomes
            // "1500".
            val map = mutableMapOf(
                "ITEM_ID" to productId,
                "SHELF_TYPE" to shelfType,
                "unitPrice" to "$price",
                "SUCCESS" to (errorEvent == null).toString(),
                "BUNDLE_ID" to order.getBundleId(bundleId.toString()),
                "order_id" to order.id,
                "VERTICAL_GROUP" to order.storeGroup,
                "STORE_TYPE" to order.storeType,
                "STORE_ID" to order.currentStoreId.toString(),
                "STORE_NAME" to order.storeName,
                "PRODUCT_ID" to productId
            )
            // Merged after all base keys, so error keys win on a clash, for example over SUCCESS.
            errorEvent?.toEventProperties()?.let { map.putAll(from = it) }
            map
        }
    )

    /**
     * ORDERS_IDS uses idMapper over the bundle's orders, while the store keys come from the single
     * order passed in.
     */
    data class SelectDetailProduct(
        private val orderBundle: OrderBundle,
        private val order: Order,
        private val productId: String,
        private val errorEvent: ErrorEvent? = null
    ) : CourierAnalyticsEvent(
        eventName = "SELECT_DETAIL_PRODUCT",
        params = run {
            val map = mutableMapOf(
                "SUCCESS" to (errorEvent == null).toString(),
                "BUNDLE_ID" to order.getBundleId(orderBundle.id),
                "BUNDLE_ORDER_NUMBER" to "${orderBundle.orders.size}",
                "ORDERS_IDS" to orderBundle.orders.describeOrders(idMapper),
                "VERTICAL_GROUP" to order.storeGroup,
                "STORE_TYPE" to order.storeType,
                "STORE_ID" to order.currentStoreId.toString(),
                "STORE_NAME" to order.storeName,
                "PRODUCT_ID" to productId,
                "order_id" to order.id
            )
            // The error keys are added last and replace same-named base keys.
            errorEvent?.toEventProperties()?.let { map.putAll(from = it) }
            map
        }
    )

    /**
     * ACTION is "stay" when canStay is true and "exit" otherwise. There is no error input, so no
     * SUCCESS key is sent.
     */
    data class FinishProductSelection(
        private val orderBundle: OrderBundle,
        private val order: Order,
        private val canStay: Boolean
    ) : CourierAnalyticsEvent(
        eventName = "FINISH_PRODUCT_SELECTION",
        params = run {
            mutableMapOf(
                "ACTION" to if (canStay) "stay" else "exit",
                "BUNDLE_ID" to order.getBundleId(orderBundle.id),
                "BUNDLE_ORDER_NUMBER" to "${orderBundle.orders.size}",
                "ORDERS_IDS" to orderBundle.orders.describeOrders(idMapper),
                "VERTICAL_GROUP" to order.storeGroup,
                "STORE_TYPE" to order.storeType,
                "STORE_ID" to order.currentStoreId.toString(),
                "STORE_NAME" to order.storeName,
                "order_id" to order.id
            )
        }
    )

    /**
     * RATE_TYPE maps isPositiveRate to "GOOD" or "BAD". Every store key is a describeOrders string
     * over all orders in the bundle.
     */
    data class ConfirmRateStore(
        private val order: Order,
        private val orderBundle: OrderBundle,
        private val isPositiveRate: Boolean,
        private val reason: String
    ) : CourierAnalyticsEvent(
        eventName = "CONFIRM_RATE_STORE",
        params = run {
            mutableMapOf(
                "RATE_TYPE" to if (isPositiveRate) "GOOD" else "BAD",
                "REASON" to reason,
                "BUNDLE_ID" to order.getBundleId(orderBundle.id),
                "BUNDLE_ORDER_NUMBER" to "${orderBundle.orders.size}",
                "ORDERS_IDS" to orderBundle.orders.describeOrders { it.id },
                "VERTICAL_GROUP" to orderBundle.orders.describeOrders { it.storeGroup },
                "VERTICAL_SUB_GROUP" to orderBundle.orders.describeOrders { it.storeGroup },
                "STORE_TYPE" to orderBundle.orders.describeOrders { it.storeType },
                "STORE_ID" to orderBundle.orders.describeOrders { it.currentStoreId.toString() },
                "STORE_NAME" to orderBundle.orders.describeOrders { it.storeName }
            ).apply {
                // ORDER_COLOR is added only when the bundle has more than one order. The string
                // template prints the list the same way as toString, for example "[red, null]"
                // when one color is missing.
                if (orderBundle.orders.size > 1) put(
                    key = "ORDER_COLOR",
                    value = "${orderBundle.orders.map { i -> i.orderColor }}"
                )
            }
        }
    )

    /**
     * also returns the map after the error properties are merged into it, so run yields that same
     * map as params.
     */
    data class AddProductManual(
        private val orderBundle: OrderBundle,
        private val order: Order,
        private val errorEvent: ErrorEvent? = null
    ) : CourierAnalyticsEvent(
        eventName = "ADD_PRODUCT_MANUAL",
        params = run {
            mutableMapOf(
                "SUCCESS" to (errorEvent == null).toString(),
                "BUNDLE_ID" to order.getBundleId(orderBundle.id),
                "BUNDLE_ORDER_NUMBER" to orderBundle.orders.size.toString(),
                "ORDERS_IDS" to orderBundle.orders.describeOrders { it.id },
                "VERTICAL_GROUP" to order.storeGroup,
                "VERTICAL_SUB_GROUP" to order.storeGroup,
                "STORE_TYPE" to order.storeType,
                "STORE_ID" to order.currentStoreId.toString(),
                "STORE_NAME" to order.storeName,
                "ORDER_COLOR" to (order.orderColor ?: ""),
                "ORDER_ID" to order.id
            ).also { map ->
                errorEvent?.toEventProperties()?.let { map.putAll(from = it) }
            }
        }
    )

    /**
     * totalPrice and PRODUCT_NAME are the whim strings from the caller. Everything else comes from
     * the order and bundle, as in ConfirmWhimPic.
     */
    data class SelectTakeWhimPic(
        private val orderBundle: OrderBundle,
        private val order: Order,
        private val whimName: String,
        private val whimPrice: String,
        private val errorEvent: ErrorEvent? = null
    ) : CourierAnalyticsEvent(
        eventName = "SELECT_TAKE_WHIM_PIC",
        params = run {
            mutableMapOf(
                "totalPrice" to whimPrice,
                "PRODUCT_NAME" to whimName,
                "SUCCESS" to (errorEvent == null).toString(),
                "BUNDLE_ID" to order.getBundleId(orderBundle.id),
                "BUNDLE_ORDER_NUMBER" to orderBundle.orders.size.toString(),
                "ORDERS_IDS" to orderBundle.orders.describeOrders { it.id },
                "ORDER_ID" to order.id,
                "VERTICAL_GROUP" to order.storeGroup,
                "VERTICAL_SUB_GROUP" to order.storeGroup,
                "STORE_TYPE" to order.storeType,
                "STORE_ID" to order.currentStoreId.toString(),
                "STORE_NAME" to order.storeName,
                "ORDER_COLOR" to (order.orderColor ?: "")
            ).also { map ->
                errorEvent?.toEventProperties()?.let { map.putAll(from = it) }
            }
        }
    )

    /**
     * Has the same keys and sources as SelectTakeWhimPic under a different event name, so the two
     * steps can be compared on equal fields.
     */
    data class ConfirmWhimPic(
        private val orderBundle: OrderBundle,
        private val order: Order,
        private val whimName: String,
        private val whimPrice: String,
        private val errorEvent: ErrorEvent? = null
    ) : CourierAnalyticsEvent(
        eventName = "CONFIRM_WHIM_PIC",
        params = run {
            mutableMapOf(
                "totalPrice" to whimPrice,
                "PRODUCT_NAME" to whimName,
                "SUCCESS" to (errorEvent == null).toString(),
                "BUNDLE_ID" to order.getBundleId(orderBundle.id),
                "BUNDLE_ORDER_NUMBER" to orderBundle.orders.size.toString(),
                "ORDERS_IDS" to orderBundle.orders.describeOrders { it.id },
                "ORDER_ID" to order.id,
                "VERTICAL_GROUP" to order.storeGroup,
                "VERTICAL_SUB_GROUP" to order.storeGroup,
                "STORE_TYPE" to order.storeType,
                "STORE_ID" to order.currentStoreId.toString(),
                "STORE_NAME" to order.storeName,
                "ORDER_COLOR" to (order.orderColor ?: "")
            ).also { map ->
                errorEvent?.toEventProperties()?.let { map.putAll(from = it) }
            }
        }
    )

    /**
     * ACCEPTANCE_RATE is sent exactly as the caller formatted it, and AUTO_TAKE as "true" or
     * "false".
     */
    data class NewHome(
        private val isAutoTakeOn: Boolean,
        private val acceptanceRate: String
    ) : CourierAnalyticsEvent(
        eventName = "NEW_HOME",
        params = mapOf(
            "AUTO_TAKE" to isAutoTakeOn.toString(),
            "ACCEPTANCE_RATE" to acceptanceRate
        )
    )

    /**
     * Always includes the order, store and location keys. The bundle keys are added only when
     * orderBundle is non-null, and KIND_OF_DELIVERY is always present, even if empty.
     */
    data class SelectFinishOrder(
        private val orderBundle: OrderBundle?,
        private val order: Order,
        private val deliveryInstructions: DeliveryInstructions?,
        private val leaveEvidence: Boolean
    ) : CourierAnalyticsEvent(
        eventName = "SELECT_FINISH_ORDER",
        params = run {
            mutableMapOf(
                "order_id" to order.id,
                "VERTICAL_GROUP" to order.storeGroup,
                "STORE_TYPE" to order.storeType,
                "STORE_ID" to order.currentStoreId.toString(),
                "STORE_NAME" to order.storeName,
                "total_value" to order.totalValue.toString(),
                "HAS_SHOPPER" to order.hasShopper.toString(),
                "LEAVE_EVIDENCE" to leaveEvidence.toString(),
                "CURRENT_LAT" to LocationHolder.latitude.toString(),
                "CURRENT_LNG" to LocationHolder.longitude.toString(),
                "SPECIAL_USER" to order.user.isHighValueUser.toString()
            ).apply {
                // ORDER_COLOR here uses describeOrders with "" for missing colors, unlike events
                // that print null colors inside a bracketed list.
                orderBundle?.let { bundle ->
                    put("BUNDLE_ID", order.getBundleId(bundle.id))
                    put("BUNDLE_ORDER_NUMBER", bundle.orders.size.toString())
                    put("ORDERS_IDS", bundle.getOrderIds().toString())
                    put("ORDER_COLOR", bundle.orders.describeOrders { it.orderColor ?: "" })
                    put("EARNING", bundle.totalEarnings.toString())
                }
                // Yields null when there are no delivery instructions. Otherwise it picks one of
                // two labels based on leaveOrderInReception.
                val brief = deliveryInstructions?.run {
                    if (leaveOrderInReception) "dejar en porteria"
                    else "dejar en puerta"
                }
                // A null brief becomes an empty string, so the key is present even when no
                // instructions exist.
                put(key = "KIND_OF_DELIVERY", value = brief ?: "")
            }
        }
    )

// Each event carries a name, a parameter map and a list of suppliers.
    data class TakeDeliveryPhoto(
            private val order: Order,
            private val orderBundle: OrderBundle,
    ) : CourierAnalyticsEvent(
            eventName = "TAKE_DELIVERY_PHOTO",
            params = TakeDeliveryPhotoParams(order, orderBundle)
    ) {
        // The params are produced by a companion function because superclass constructor arguments
        // cannot use members of the instance that is still being built.
        private companion object {
            private fun TakeDeliveryPhotoParams(order: Order, orderBundle: OrderBundle) =
                    mapOf(
                            "BUNDLE_ID" to order.getBundleId(orderBundle.id),
                            "order_id" to order.id,
                            "BUNDLE_ORDER_NUMBER" to orderBundle.orders.size.toString(),
                            "ORDERS_IDS" to describeOrders(orderBundle.orders) { it.id },
                            "ITEMS_NUMBER" to describeOrders(orderBundle.orders) { it.products.size.toString() },
                            "ORDER_COLOR" to describeOrders(orderBundle.orders) { it.orderColor ?: "" },
                            "VERTICAL_GROUP" to describeOrders(orderBundle.orders) { it.storeGroup },
                            "STORE_TYPE" to describeOrders(orderBundle.orders) { it.storeType },
                            "STORE_NAME" to describeOrders(orderBundle.orders) { it.storeName },
                            "EARNING" to orderBundle.totalEarnings.toString()
                    )
        }
    }

    /**
     * Each profile-derived value is converted with toString on a nullable chain. A missing profile
     * or missing field is therefore sent as the text "null" rather than omitted.
     */
    data class SelectConnectContinue(
        private val profileResponse: ProfileResponse?,
        private val hasFaceMask: Boolean,
        private val errorEvent: ErrorEvent?
    ) : CourierAnalyticsEvent(
            eventName = "SELECT_CONNECT_CONTINUE",
            params = ConnectContinueParams(profileResponse, hasFaceMask, errorEvent)
    ) {
        /**
         * Kept in a private companion so it can run while the superclass constructor arguments are
         * evaluated.
         */
        private companion object {
            private fun ConnectContinueParams(
                profileResponse: ProfileResponse?,
                hasFaceMask: Boolean,
                errorEvent: ErrorEvent?
            ): Map<String, String> {
                // CHECKLIST_RESTRICTION is "true" only when the user cannot be activated and has
                // pending requirements. It is "false" in any other case, and "null" when the
                // profile or its activationConstraints are missing.
                val params = mutableMapOf(
                    "SUCCESS" to (errorEvent == null).toString(),
                    "IDENTITY_PROVIDER" to (profileResponse?.identityVerification?.provider).toString(),
                    "HAS_CARD" to (profileResponse?.cardActive).toString(),
                    "FACE_MASK" to hasFaceMask.toString(),
                    "BANK_ACCOUNT" to (profileResponse?.hasBankAccount).toString(),
                    "CHECKLIST_RESTRICTION" to
                            (profileResponse?.activationConstraints?.let { activationConstraints ->
                                !activationConstraints.canBeActivated && activationConstraints.hasPendingRequirements
                            }).toString()
                )
                // Runs after the base map, so error keys replace same-named entries such as
                // SUCCESS.
                errorEvent?.toEventProperties()?.let { params.putAll(it) }
                return params
            }
        }
    }

    /**
     * The values are built in the companion function from the order, its bundle and the optional
     * error. Every per-order key spans all orders in the bundle.
     */
    data class RequestCall(
            private val order: Order,
            private val orderBundle: OrderBundle,
            private val errorEvent: ErrorEvent?,
    ) : CourierAnalyticsEvent(
            eventName = "REQUEST_CALL",
            params = RequestCallParams(order, orderBundle, errorEvent)
    ) {

        private companion object {
            private fun RequestCallParams(
                order: Order,
                orderBundle: OrderBundle,
                errorEvent: ErrorEvent?,
            ): Map<String, String> {
                // VERTICAL_GROUP and VERTICAL_SUB_GROUP are built from the same storeGroup field,
                // so they hold equal text.
                val params = mutableMapOf(
                    "SUCCESS" to (errorEvent == null).toString(),
                    "BUNDLE_ID" to order.getBundleId(orderBundle.id),
                    "order_id" to order.id,
                    "BUNDLE_ORDER_NUMBER" to orderBundle.orders.size.toString(),
                    "ORDERS_IDS" to describeOrders(orderBundle.orders) { it.id },
                    "ITEMS_NUMBER" to describeOrders(orderBundle.orders) { it.products.size.toString() },
                    "ORDER_COLOR" to describeOrders(orderBundle.orders) { it.orderColor ?: "" },
                    "VERTICAL_GROUP" to describeOrders(orderBundle.orders) { it.storeGroup },
                    "VERTICAL_SUB_GROUP" to describeOrders(orderBundle.orders) { it.storeGroup },
                    "STORE_TYPE" to describeOrders(orderBundle.orders) { it.storeType },
                    "STORE_ID" to describeOrders(orderBundle.orders) { it.currentStoreId.toString() },
                    "STORE_NAME" to describeOrders(orderBundle.orders) { it.storeName },
                    "EARNING" to orderBundle.totalEarnings.toString()
                )

                // Merged last, so an error map can override any of the keys above.
                errorEvent?.toEventProperties()?.let { params.putAll(it) }
                return params
            }
        }
    }

    /**
     * ACTIVE_UNTIL formats the given date, and CREATED_AT formats a new Date() created while this
     * event is built. Both use the pattern yyyy-MM-dd HH:mm:ss.
     */
    data class BlockedByRelease(private val activeUntil: Date) : CourierAnalyticsEvent(
        eventName = "BLOCKED_BY_RELEASE",
        params = mapOf(
            "ACTIVE_UNTIL" to DateTimeUtils.formatDate(activeUntil, "yyyy-MM-dd HH:mm:ss"),
            "CREATED_AT" to DateTimeUtils.formatDate(Date(), "yyyy-MM-dd HH:mm:ss"),
        )
    )

    /**
     * One of the events sent to getDefaultSuppliers() instead of the empty default supplier list.
     */
    data class ValvavanIDLaunching(private val userFlow: String) : CourierAnalyticsEvent(
            eventName = "VALVAVAN_ID_LAUNCHING",
            params = mapOf("USER_FLOW" to userFlow),
            suppliers = getDefaultSuppliers()
    )

    /**
     * Sends ORIGIN in upper case, under a different event name from
     * SelectAcceptTermsAndConditions, which uses a lower-case origin key.
     */
    data class SelectAcceptTermsAndConditionsEvent(private val origin: String) : CourierAnalyticsEvent(
            eventName = "SELECT_ACCEPT_TERMS_AND_CONDITIONS",
            params = mapOf("ORIGIN" to origin),
            suppliers = getDefaultSuppliers()
    )

    /**
     * The caller's map is used as-is as the properties, so its keys and values are entirely the
     * caller's choice.
     */
    data class ValvavanIDInitialization(private val attributes: Map<String, String>) : CourierAnalyticsEvent(
            eventName = "VALVAVAN_ID_INITIALIZATION",
            params = attributes,
            suppliers = getDefaultSuppliers()
    )

    /**
     * Every nullable input is sent as an empty string when absent, except REQUIREMENT_ID, which
     * goes through intOrZero before toString. The key set is therefore the same in every case.
     */
    data class ValvavanIDResponse(
        private val process: String,
        private val message: String? = null,
        private val result: String?,
        private val clientHaveToNotify: Boolean = false,
        private val identityVerificationModel: IdentityVerificationModel? = null
    ) : CourierAnalyticsEvent(
        eventName = "VALVAVAN_ID_RESPONSE",
        params = responseParams(
            process,
            message,
            result,
            clientHaveToNotify,
            identityVerificationModel
        ),
        suppliers = getDefaultSuppliers()
    ) {

        private companion object {
            /**
             * When identityVerificationModel is null, each of its string fields falls back to "".
             * The other keys depend only on the first four arguments.
             */
            private fun responseParams(
                process: String,
                message: String?,
                result: String?,
                clientHaveToNotify: Boolean,
                identityVerificationModel: IdentityVerificationModel?
            ) = mapOf(
                "PROCESS" to process,
                "MESSAGE" to (message ?: ""),
                "RESULT" to (result ?: ""),
                "CLIENT_HAVE_TO_NOTIFY" to clientHaveToNotify.toString(),
                "IDENTITY_FLOW" to (identityVerificationModel?.verificationFlow ?: ""),
                "TRANSACTION_CODE" to (identityVerificationModel?.transactionCode ?: ""),
                "CALLBACK" to (identityVerificationModel?.callback ?: ""),
                "REQUIREMENT_ID" to identityVerificationModel?.requirementId.intOrZero().toString(),
                "WORKFLOW" to (identityVerificationModel?.workflow ?: ""),
                "TYPE" to (identityVerificationModel?.type ?: "")
            )
        }
    }

    /**
     * Keys are matched exactly as written, so "transaction_code" here is a different key from the
     * "TRANSACTION_CODE" in ValvavanIDResponse.
     */
    data class DocumentRegistrationResult(
            private val comesFromValvavanId: Boolean,
            private val result: String?,
            private val scanReference: String
    ) : CourierAnalyticsEvent(
            eventName = "DOCUMENT_REGISTRATION_RESULT",
            params = mapOf(
                    "COMES_FROM_VALVAVAN_ID" to comesFromValvavanId.toString(),
                    "RESULT" to (result ?: ""),
                    "transaction_code" to scanReference
            ),
            suppliers = getDefaultSuppliers()
    )

    /**
     * Null result and userFlow become empty strings, so all three keys are always sent to the
     * default suppliers.
     */
    data class UserActivationResult(
            private val comesFromValvavanId: Boolean,
            private val result: String?,
            private val userFlow: String?,
    ) : CourierAnalyticsEvent(
            eventName = "USER_ACTIVATION_RESULT",
            params = mapOf(
                    "COMES_FROM_VALVAVAN_ID" to comesFromValvavanId.toString(),
                    "RESULT" to (result ?: ""),
                    "USER_FLOW" to (userFlow ?: "")
            ),
            suppliers = getDefaultSuppliers()
    )

// Base analytics event holding its name, properties and suppliers; each concrete
// event type builds its own analytics properties.
    /**
     * Unlike the other events, this one reports to getMinimalSuppliers() rather than the default
     * suppliers.
     */
    data class NotifyValvavanIDTransaction(
        val identityFlow: String,
        val errorEvent: ErrorEvent? = null,
        val responseStrategy: String = "native_strategy",
        val scanReference: String? = null,
    ) : CourierAnalyticsEvent(
        eventName = "NOTIFY_VALVAVAN_ID_TRANSACTION",
        params = mutableMapOf(
            "IDENTITY_FLOW" to identityFlow,
            "SUCCESS" to (errorEvent == null).toString(),
            "NOTIFICATION_STRATEGY" to responseStrategy,
            "transaction_code" to scanReference.toString(),
        ).also {prop ->
            errorEvent?.toEventProperties()?.let { prop.putAll(it) }
        }.toMap(),
        suppliers = getMinimalSuppliers()
    )

    /**
     * The goal and benchmark Ints are sent as decimal strings; for example, 12 becomes "12".
     */
    data class SetDailyGoal(val goal: Int, val benchmark: Int) : CourierAnalyticsEvent(
        eventName = "SET_DAILY_GOAL",
        params = mutableMapOf(
            "CURRENT_GOAL" to goal.toString(),
            "CURRENT_BENCHMARK" to benchmark.toString()
        )
    )

    /**
     * Every property comes from orderAnalyticsParams(order); nothing is added here.
     */
    data class RateAppDialogShown(val order: Order) : CourierAnalyticsEvent(
        eventName = "RATE_APP_DIALOG_SHOWN",
        params = orderAnalyticsParams(order)
    )

    /**
     * Extends orderAnalyticsParams with one flag. That helper must return a mutable map because
     * apply calls put on it.
     */
    data class RateAppDialogDismissed(
        val order: Order,
        val wasPlayStoreOpenedForRatting: Boolean
    ) : CourierAnalyticsEvent(
        eventName = "RATE_APP_DIALOG_DISMISSED",
        params = orderAnalyticsParams(order).apply {
            // The key is written as it stands, including its spelling; the analytics side matches
            // keys exactly.
            put("WAS_PLAY_STORE_OPENED_FOR_RATTING", wasPlayStoreOpenedForRatting.toString())
        }
    )

    /**
     * STORE_ID here is the toString of storeIds, not currentStoreId as in most other events.
     * FIFO_POSITION is the order's queue position as text.
     */
    data class FifoShowExplanation(
        val order: Order,
    ) : CourierAnalyticsEvent(
        eventName = "FIFO_EXPLANATION",
        params = mutableMapOf(
            "VERTICAL_GROUP" to order.storeGroup,
            "STORE_TYPE" to order.storeType,
            "STORE_ID" to order.storeIds.toString(),
            "ORDER_STATE" to order.state,
            "FIFO_POSITION" to order.orderQueuePosition.toString()
        )
    )

    /**
     * The coordinates are read from LocationHolder when the event object is created.
     */
    data class StoreKeeperMovingAwayFromStore(
        val storeKeeperId: Int
    ) : CourierAnalyticsEvent(
        eventName = "NOTIFICATION_MOVING_AWAY_FROM_STORE",
        params = mutableMapOf(
            "STOREKEEPER_ID" to storeKeeperId.toString(),
            "CURRENT_LAT" to LocationHolder.latitude.toString(),
            "CURRENT_LNG" to LocationHolder.longitude.toString()
        )
    )

    /**
     * Combines the storekeeper, the current location and one order with a free-form ACTION string
     * from the caller.
     */
    data class GenerateEventClickBtn(
        val storeKeeperId: Int,
        val order: Order,
        val action: String
    ) : CourierAnalyticsEvent(
        eventName = "USER_ACTION_CLICK",
        params = mutableMapOf(
            "STOREKEEPER_ID" to storeKeeperId.toString(),
            "CURRENT_LAT" to LocationHolder.latitude.toString(),
            "CURRENT_LNG" to LocationHolder.longitude.toString(),
            "ORDER_ID" to order.id,
            "VERTICAL_GROUP" to order.storeGroup,
            "ACTION" to action
        )
    )

    /**
     * The four order keys are always present. The bundle id, order count and earnings are added
     * only when a bundle is given.
     */
    data class ConfirmDispersion(
        val orderBundle: OrderBundle?,
        val order: Order,
    ) : CourierAnalyticsEvent(
        eventName = "CONFIRM_DISPERSION",
        params = mutableMapOf(
            "ORDER_ID" to order.id,
            "ITEMS_NUMBER" to order.products.size.toString(),
            "ORDER_COLOR" to (order.orderColor ?: ""),
            "VERTICAL_GROUP" to order.storeGroup,
        ).apply {
            // A null bundle leaves these three keys absent, not empty.
            if (orderBundle != null) {
                put("BUNDLE_ID", order.getBundleId(orderBundle.id))
                put("BUNDLE_ORDER_NUMBER", orderBundle.orders.size.toString())
                put("EARNING", orderBundle.totalEarnings.toString())
            }
        }
    )

    /**
     * HAS_SHOPPER compares the order with userType through
     * InStoreStatus.isStorekeeperTypeDifferent. Bundle keys are added only for a non-null bundle.
     */
    data class ViewShopperPicture(
        val orderBundle: OrderBundle?,
        val order: Order,
        val userType: String,
    ) : CourierAnalyticsEvent(
        eventName = "VIEW_SHOPPER_PICTURE",
        params = mutableMapOf(
            "ORDER_ID" to order.id,
            "ITEMS_NUMBER" to order.products.size.toString(),
            "ORDER_COLOR" to (order.orderColor ?: ""),
            "VERTICAL_GROUP" to order.storeGroup,
            "CASHLESS" to order.isCashLess.toString(),
            "HAS_SHOPPER" to InStoreStatus.isStorekeeperTypeDifferent(order, userType)
                .toString()
        ).apply {
            // ORDERS_IDS uses List.toString here, so ids 3 and 4 give "[3, 4]".
            if (orderBundle != null) {
                put("BUNDLE_ID", order.getBundleId(orderBundle.id))
                put("BUNDLE_ORDER_NUMBER", orderBundle.orders.size.toString())
                put("ORDERS_IDS", orderBundle.orders.map { it.id }.toString())
                put("EARNING", orderBundle.totalEarnings.toString())
            }
        }
    )

    /**
     * SUCCESS is passed in directly instead of being derived from an error. FACES_DETECTED is the
     * Int count as text.
     */
    data class FaceRecognitionFailed(
        val success: Boolean,
        val provider: String,
        val facesDetected: Int,
        val errorMessage: String
    ) : CourierAnalyticsEvent(
        eventName = "FACE_RECOGNITION_FAILED",
        params = mutableMapOf(
            "SUCCESS" to success.toString(),
            "IDENTITY_PROVIDER" to provider,
            "FACES_DETECTED" to facesDetected.toString(),
            "ERROR_MESSAGE" to errorMessage
        )
    )

    /**
     * The event name is chosen through the nested Event enum, so one class logs three names with
     * the same property set.
     */
    data class StoreInstructions(
        val orderBundle: OrderBundle?,
        val order: Order,
        val userType: String,
        val event: Event
    ) : CourierAnalyticsEvent(
        eventName = event.eventName,
        params = mutableMapOf(
            "ORDER_ID" to order.id,
            "CASHLESS" to order.isCashLess.toString(),
            "HAS_SHOPPER" to InStoreStatus.isStorekeeperTypeDifferent(order, userType)
                .toString(),
            "STORE_TYPE" to order.storeType,
            "VERTICAL_GROUP" to order.storeGroup
        ).apply {
            // These keys are added only when the order belongs to a bundle.
            if (orderBundle != null) {
                put("BUNDLE_ID", order.getBundleId(orderBundle.id))
                put("ORDERS_IDS", orderBundle.orders.map { it.id }.toString())
                put("BUNDLE_ORDER_NUMBER", orderBundle.orders.size.toString())
            }
        }
    ) {
        // Each constant holds the exact event name string sent to analytics.
        enum class Event(val eventName: String) {
            Update("STORE_INSTRUCTIONS_UPDATE"),
            UpdateStarted("STORE_INSTRUCTIONS_UPDATE_STARTED"),
            UpdateConfirmed("STORE_INSTRUCTIONS_UPDATE_CONFIRMED")
        }
    }

    /**
     * Sends only SOURCE, with the caller's value unchanged.
     */
    data class SelectFaq(
        val source: String
    ) : CourierAnalyticsEvent(
        eventName = "SELECT_FAQ",
        params = mapOf(
            "SOURCE" to source
        )
    )

/*
 * CourierAnalyticsEvent: the nested event classes that pair an event name
 * with its analytics properties, suppliers and error details.
 */
    data class ActionAutoTakeAlert(
        val event: String,
        val autoAcceptBoot: Boolean,
        val source: String
    ) : CourierAnalyticsEvent(
        event,
        mutableMapOf(
            "IN_STREAK" to autoAcceptBoot.toString(),
            "SOURCE" to source
        )
    )

    /**
     * Most values hold one entry per order in activeOrderGroup.orders. List-typed values use
     * List.toString, so product ids 1 and 2 become "[1, 2]". ITEMS_NUMBER gives each order's own
     * product count.
     */
    data class HasOrder(
        val activeOrderGroup: ActiveOrderGroup,
        val countryCode: String,
        val products: List<ProductModel>,
        val userType: String
    ) : CourierAnalyticsEvent(
        eventName = "HAS_ORDER",
        params = mapOf(
            "ORDER_ID" to activeOrderGroup.groupId,
            "COUNTRY_CODE" to countryCode,
            "ORDER_VALUE" to activeOrderGroup.totalPrice.toString(),
            "PRODUCT_IDS" to products.map { it.productId }.toString(),
            "CUSTOMER_ID" to activeOrderGroup.orders.map { it.customerId }.toString(),
            "ADDRESS_DESCRIPTION" to activeOrderGroup.orders
                .filter { it.hasArrived || it.isOnRouteToUser }.mapToString { it.address.description },
            "BUNDLE_ID" to activeOrderGroup.orderBundle.id,
            "BUNDLE_ORDER_NUMBER" to activeOrderGroup.orderIds.size.toString(),
            "CASHLESS" to activeOrderGroup.orders.map { it.isCashLess }.toString(),
            "FIFO" to activeOrderGroup.isFIFO.toString(),
            "HAS_CONFIRMED_WHIMS" to activeOrderGroup.orders.mapToString { it.hasConfirmedWhims },
            "HAS_DELETED_PRODUCTS" to activeOrderGroup.orders.mapToString(CourierAnalyticsEventHasOrderHasDeletedProducts),
            "HAS_SHOPPER" to activeOrderGroup.orders.mapToString { order ->
                InStoreStatus.isStorekeeperTypeDifferent(order, userType)
            },
            "HAS_WEIGHT_PRODUCTS" to activeOrderGroup.orders.mapToString { it.hasWeightProducts },
            "ITEMS_NUMBER" to activeOrderGroup.orders.mapToString { it.products.size.toString() },
            "ORDER_COLOR" to activeOrderGroup.orders.map { it.orderColor }.toString(),
            "orderType" to activeOrderGroup.orders.mapToString { it.orderType },
            "paymentMethod" to activeOrderGroup.orders.mapToString { it.paymentMethod },
            "PRE_PICK_ORDER" to activeOrderGroup.orders.mapToString { it.prePickedInformation?.isPrePicked.booleanOrFalse() },
            "SHOPPING_CENTER" to activeOrderGroup.orders.mapToString { it.shoppingCenter },
            "SK_PAYMENT_METHOD" to activeOrderGroup.orders.mapToString { it.skPaymentMethod },
            "SPECIAL_USER" to activeOrderGroup.orders.mapToString { it.user.isHighValueUser },
            "STATUS_MODIFICATION" to activeOrderGroup.orders.mapToString { it.state },
            "STORE_ID" to activeOrderGroup.orders.mapToString { it.currentStoreId },
            "STORE_NAME" to activeOrderGroup.orders.mapToString { it.storeName },
            "SUCCESS" to "true",
            "VERTICAL_GROUP" to activeOrderGroup.orders.mapToString { it.storeGroup },
            "VERTICAL_SUB_GROUP" to activeOrderGroup.orders.mapToString { it.storeGroup }
        )
    )

    /**
     * The name comes from a private constant in the companion object. Nested classes can read it
     * because it is declared inside the enclosing class.
     */
    data class RegisterBankAccount(
        val errorEvent: ErrorEvent? = null
    ) : CourierAnalyticsEvent(
        eventName = EVENT_REGISTER_BANK_ACCOUNT,
        params = mutableMapOf<String, String>().apply {
            // Writes SUCCESS before the error properties, so an error map with its own SUCCESS
            // replaces this value.
            put("SUCCESS", (null == errorEvent).toString())
            errorEvent?.toEventProperties()?.let { putAll(it) }
        }
    )

    /**
     * Follows the same pattern as RegisterBankAccount, with its name taken from the companion
     * constant.
     */
    data class AddCreditCard(
        val errorEvent: ErrorEvent? = null
    ) : CourierAnalyticsEvent(
        eventName = EVENT_ADD_CREDIT_CARD,
        params = mutableMapOf<String, String>().apply {
            // SUCCESS is computed first and can be replaced by the error's properties added next.
            put("SUCCESS", (null == errorEvent).toString())
            errorEvent?.toEventProperties()?.let { putAll(it) }
        }
    )

    /**
     * SUCCESS is "true" only without an error. The error's own properties follow and can replace
     * it.
     */
    data class SelectActivateCard(
        val errorEvent: ErrorEvent? = null
    ) : CourierAnalyticsEvent(
        eventName = "SELECT_ACTIVATE_CARD",
        params = mutableMapOf<String, String>().apply {
            put("SUCCESS", (null == errorEvent).toString())
            errorEvent?.toEventProperties()?.let {
                putAll(it)
            }
        }
    )

    /**
     * Sends only SOURCE, under an event name fixed to the profile card option.
     */
    data class SelectCardOption(
        val source: String,
    ) : CourierAnalyticsEvent(
        eventName = "SELECT_CARD_MY_PROFILE",
        params = mapOf(
            "SOURCE" to source
        )
    )

    /**
     * Reports only to the BRAZE supplier named in this list.
     */
    data class SelectBankAccountOption(
        val source: String,
    ) : CourierAnalyticsEvent(
        eventName = "SELECT_BANK_ACCOUNT_MY_PROFILE",
        params = mapOf(
            "SOURCE" to source
        ),
        suppliers = listOf(Supplier.BRAZE)
    )

    /**
     * Sends a single SUCCESS key derived from errorEvent, and reports only to BRAZE.
     */
    data class ViewBankAccountScreen(
        val errorEvent: ErrorEvent? = null,
    ) : CourierAnalyticsEvent(
        eventName = "VIEW_BANK_ACCOUNT_SCREEN",
        params = mapOf(
            "SUCCESS" to (null == errorEvent).toString()
        ),
        suppliers = listOf(Supplier.BRAZE)
    )

    /**
     * Both values come straight from the caller; SUCCESS is not derived from an error here.
     */
    data class SelectDeliveryKitSize(
        val success: Boolean,
        val deliveryKit: String
    ) : CourierAnalyticsEvent(
        eventName = "SELECT_DELIVERY_KIT_SIZE",
        params = mapOf(
            "SUCCESS" to success.toString(),
            "DELIVERY_KIT_SIZE" to deliveryKit
        )
    )

    /**
     * SUCCESS and DELIVERY_KIT_SIZE are written first, then the error properties, which can
     * replace either.
     */
    data class RegisterDeliveryKitSize(
        val deliveryKit: String,
        val errorEvent: ErrorEvent?,
    ) : CourierAnalyticsEvent(
        eventName = "REGISTER_DELIVERY_KIT_SIZE",
        params = mutableMapOf<String, String>().apply {
            put("SUCCESS", (null == errorEvent).toString())
            put("DELIVERY_KIT_SIZE", deliveryKit)
            errorEvent?.toEventProperties()?.let {
                putAll(it)
            }
        }
    )

    /**
     * The property key is lower-case "type", unlike most keys in these events.
     */
    data class ShowCommsCard(val type: String) : CourierAnalyticsEvent(
        eventName = "SHOW_COMMS_CARD",
        params = mutableMapOf<String, String>().apply {
            put("type", type)
        }
    )

    /**
     * Uses the same lower-case "type" key as ShowCommsCard, so shows and clicks can be matched by
     * type.
     */
    data class ClickCommsCard(val type: String) : CourierAnalyticsEvent(
        eventName = "CLICK_COMMS_CARD",
        params = mutableMapOf<String, String>().apply {
            put("type", type)
        }
    )

    /**
     * Holds the event names used by RegisterBankAccount and AddCreditCard; each constant is
     * reachable only inside this class.
     */
    companion object {
        private const val EVENT_ADD_CREDIT_CARD = "ADD_CREDIT_CARD"
        private const val EVENT_REGISTER_BANK_ACCOUNT = "REGISTER_BANK_ACCOUNT"
    }

// Analytics event subclasses for card activation, product, order, point and waiting-time
// screens and actions.
    data class SelectActivateCardForm(
        private val errorMessage: String? = null
    ) : CourierAnalyticsEvent(
        eventName = "SELECT_ACTIVATE_CARD_FORM_BUTTON",
        params = mapOf(
            "SUCCESS" to (errorMessage == null).toString(),
            "ERROR_MESSAGE" to (errorMessage ?: ""),
        )
    )

    /** The courier's registration status and the lead channel it belongs to. */
    data class Status(
        private val status: String,
        private val channel: String
    ) : CourierAnalyticsEvent(
        eventName = "STATUS",
        params = mapOf("STATUS" to status, "CHANNEL" to channel)
    )

    /**
     * SUCCESS reflects whether errorEvent is null, and the error keys follow it.
     */
    data class ConfirmCardActivation(
        private val errorEvent: ErrorEvent? = null
    ) : CourierAnalyticsEvent(
        eventName = "CONFIRM_CARD_ACTIVATION",
        params = mutableMapOf(
            "SUCCESS" to (errorEvent == null).toString(),
        ).apply {
            errorEvent?.toEventProperties()?.let { putAll(it) }
        }
    )

    /**
     * A plain class, since an event with no inputs cannot be a data class; it is logged with no
     * properties.
     */
    class ViewCardActivation : CourierAnalyticsEvent(
        eventName = "VIEW_CARD_ACTIVATION",
        params = emptyMap()
    )

    /**
     * SUCCESS defaults to "true"; a caller must pass false to report anything else.
     */
    data class ViewCardActivationSuccessful(
        private val success: Boolean = true
    ) : CourierAnalyticsEvent(
        eventName = "VIEW_CARD_ACTIVATION_SUCCESSFUL",
        params = mapOf(
            "SUCCESS" to success.toString()
        )
    )

    /**
     * success also defaults to true here, so an error screen reports SUCCESS "true" unless the
     * caller passes false.
     */
    data class ViewCardActivationError(
        private val success: Boolean = true
    ) : CourierAnalyticsEvent(
        eventName = "VIEW_CARD_ACTIVATION_ERROR",
        params = mapOf(
            "SUCCESS" to success.toString()
        )
    )

    /**
     * SUCCESS depends on errorEvent, and the error properties are added after it.
     */
    data class ViewDocumentsScreen(
        private val errorEvent: ErrorEvent? = null
    ) : CourierAnalyticsEvent(
        eventName = "VIEW_DOCUMENTS_SCREEN",
        params = mutableMapOf(
            "SUCCESS" to (errorEvent == null).toString()
        ).apply {
            errorEvent?.toEventProperties()?.let { putAll(it) }
        }
    )

    /**
     * The list of pairs is split into two parallel bracketed lists. For example, pairs (a, 1) and
     * (b, 2) give ORDERS_IDS "[a, b]" and ORDER_EARNINGS "[1, 2]".
     */
    data class ViewOrderEarnings(
        private val eventParams: List<Pair<String, String>>
    ) : CourierAnalyticsEvent(
        eventName = "VIEW_ORDER_EARNINGS",
        params = mapOf(
            "ORDERS_IDS" to eventParams.map {
                // Positions line up: the nth id here matches the nth earning in ORDER_EARNINGS.
                it.first
            }.toString(),
            "ORDER_EARNINGS" to eventParams.map {
                it.second
            }.toString()
        )
    )

    /**
     * The whole list is sent as its toString, so the value's format depends on how IncentiveByZone
     * prints itself.
     */
    data class ViewIncentivesList(
        private val incentivesList: List<IncentiveByZone>
    ) : CourierAnalyticsEvent(
        eventName = "VIEW_INCENTIVES_LIST",
        params = mapOf(
            "INCENTIVES_LIST" to incentivesList.toString(),
        )
    )

    /**
     * Has the same single key and format as ViewIncentivesList, under a different event name.
     */
    data class SelectSubscribeIncentive(
        private val incentivesList: List<IncentiveByZone>
    ) : CourierAnalyticsEvent(
        eventName = "SELECT_SUBSCRIBE_INCENTIVE",
        params = mapOf(
            "INCENTIVES_LIST" to incentivesList.toString(),
        )
    )

    /**
     * PRODUCT_ID and PRICE are added only when non-null. Error keys come last and can replace
     * SUCCESS.
     */
    data class ViewProductScreen(
        private val productId: Int? = null,
        private val price: String? = null,
        private val errorEvent: ErrorEvent? = null
    ) : CourierAnalyticsEvent(
        eventName = "VIEW_PRODUCT_SCREEN",
        params = mutableMapOf(
            "SUCCESS" to (errorEvent == null).toString(),
        ).apply {
            productId?.let { put("PRODUCT_ID", it.toString()) }
            price?.let { put("PRICE", it) }
            errorEvent?.toEventProperties()?.let { putAll(it) }
        }
    )

    /**
     * The product id is sent as its decimal string.
     */
    data class SelectPurchaseProduct(
        private val productId: Int
    ) : CourierAnalyticsEvent(
        eventName = "SELECT_PURCHASE_PRODUCT",
        params = mapOf(
            "PRODUCT_ID" to productId.toString()
        )
    )

    /**
     * Has the same single PRODUCT_ID key as SelectPurchaseProduct.
     */
    data class ViewStockOutScreen(
        private val productId: Int
    ) : CourierAnalyticsEvent(
        eventName = "VIEW_STOCK_OUT_SCREEN",
        params = mapOf(
            "PRODUCT_ID" to productId.toString()
        )
    )

    /**
     * Both ids are sent exactly as given, with a lower-case order_id key.
     */
    data class SelectOrderCheckout(
        private val orderId: String,
        private val clientId: String
    ) : CourierAnalyticsEvent(
        eventName = "SELECT_ORDER_CHECKOUT",
        params = mapOf(
            "order_id" to orderId,
            "CLIENT_ID" to clientId
        )
    )

    /**
     * Uses the same keys as SelectOrderCheckout but logs the help-queue event name.
     */
    data class SelectOrderQueueHelp(
        private val orderId: String,
        private val clientId: String
    ) : CourierAnalyticsEvent(
        eventName = "SELECT_HELP_QUEUE_ORDERS",
        params = mapOf(
            "order_id" to orderId,
            "CLIENT_ID" to clientId
        )
    )

    /**
     * The event name depends on clientPointsType: a non-null type logs
     * SELECT_CONFIRM_CLIENT_POINTS, and null logs SELECT_CONFIRM_SCAN_CODE with CLIENT_POINTS_TYPE
     * set to "".
     */
    data class SelectConfirmPoints(
        private val orderId: String,
        private val clientPointsId: String,
        private val clientPointsType: String?
    ) : CourierAnalyticsEvent(
        eventName = if (clientPointsType != null) "SELECT_CONFIRM_CLIENT_POINTS"
        else "SELECT_CONFIRM_SCAN_CODE",
        params = mapOf(
            "order_id" to orderId,
            "CLIENT_POINTS_ID" to clientPointsId,
            "CLIENT_POINTS_TYPE" to (clientPointsType ?: "")
        )
    )

    /**
     * SUCCESS is derived from errorEvent, and any error properties are merged after it.
     */
    data class SelectCompleteSwipeTutorial(
        private val errorEvent: ErrorEvent? = null
    ) : CourierAnalyticsEvent(
        eventName = "SELECT_COMPLETE_SWIPE_TUTORIAL",
        params = mutableMapOf(
            "SUCCESS" to (errorEvent == null).toString()
        ).apply {
            errorEvent?.toEventProperties()?.let { putAll(it) }
        }
    )

    /**
     * All three values are strings passed straight through.
     */
    data class ViewWaitingTime(
        private val orderId: String,
        private val countryCode: String,
        private val storeId: String
    ) : CourierAnalyticsEvent(
        eventName = "VIEW_WAITING_TIME",
        params = mapOf(
            "order_id" to orderId,
            "COUNTRY_CODE" to countryCode,
            "STORE_ID" to storeId
        )
    )

    /**
     * Returns the name given to the superclass constructor, which a subclass may have chosen at
     * runtime.
     */
    fun getName(): String = eventName

    /**
     * Returns the map built at construction; it is not recomputed on each call.
     */
    fun getProperties(): Map<String, String> = params

    /**
     * WAITING_TIME is "Finish waitlist" when finishSelected is true. Otherwise it names the
     * interval; for example, 5 gives "Wait 5 min".
     */
    data class SelectWaitingTime(
        private val orderId: String,
        private val countryCode: String,
        private val storeId: String,
        private val finishSelected: Boolean,
        private val interval: Int
    ) : CourierAnalyticsEvent(
        eventName = "SELECT_WAITING_TIME",
        params = mapOf(
            "order_id".to(orderId),
            "COUNTRY_CODE".to(countryCode),
            "STORE_ID".to(storeId),
            "WAITING_TIME".to(
                if (finishSelected) "Finish waitlist" else "Wait $interval min"
            )
        )
    )

    /**
     * The event name is supplied by the caller. SCHEDULE joins the opening and closing hours with
     * " - ", so 08:00 and 18:00 give "08:00 - 18:00".
     */
    data class CardDeliveryPointBaseEvent(
        private val eventKey: String,
        private val cardDeliveryPoint: CardDeliveryPointModel
    ) : CourierAnalyticsEvent(
        eventName = eventKey,
        params = mutableMapOf(
            "POINT_NAME".to(cardDeliveryPoint.name),
            "ADDRESS".to(cardDeliveryPoint.address),
            "SCHEDULE".to("${cardDeliveryPoint.openingHour} - ${cardDeliveryPoint.closingHour}"),
            "LAT".to(cardDeliveryPoint.latitude.toString()),
            "LNG".to(cardDeliveryPoint.longitude.toString()),
        )
    )

    /**
     * Uses the same point keys as CardDeliveryPointBaseEvent under a fixed event name, adding
     * GPS_APP for the chosen navigation app.
     */
    data class SelectHowToGet(
        private val cardDeliveryPoint: CardDeliveryPointModel,
        private val selectedNavigationApp: String
    ) : CourierAnalyticsEvent(
        eventName = "SELECT_HOW_TO_GET",
        params = mapOf(
            "POINT_NAME".to(cardDeliveryPoint.name),
            "ADDRESS".to(cardDeliveryPoint.address),
            "SCHEDULE".to("${cardDeliveryPoint.openingHour} - ${cardDeliveryPoint.closingHour}"),
            "LAT".to(cardDeliveryPoint.latitude.toString()),
            "LNG".to(cardDeliveryPoint.longitude.toString()),
            "GPS_APP".to(selectedNavigationApp)
        )
    )

    /** The storekeeper payment method confirmed for an order of the bundle. */
    data class ChangePaymentMethod(
        private val orderBundle: OrderBundle,
        private val order: Order
    ) : CourierAnalyticsEvent(
        eventName = "CHANGE_PAYMENT_METHOD",
        params = mapOf(
            "BUNDLE_ID" to order.getBundleId(orderBundle.id),
            "ORDER_ID" to order.id,
            "SK_PAYMENT_METHOD" to order.skPaymentMethod.toString()
        )
    )

    /**
     * All three strings are sent unchanged under upper-case keys.
     */
    data class SelectConfirmPaymentMethod(
        private val orderId: String,
        private val totalPriceOrder: String,
        private val paymentMethod: String
    ) : CourierAnalyticsEvent(
        eventName = "SELECT_CONFIRM_PAYMENT_METHOD",
        params = mapOf(
            "ORDER_ID".to(orderId),
            "TOTAL_PRICE_ORDER".to(totalPriceOrder),
            "PAYMENT_METHOD".to(paymentMethod)
        )
    )

    /**
     * The event name comes from eventKey. RT_DEBT is the Double debt as text, and LAT and LNG come
     * from the point's lat and lng.
     */
    data class SelectHowToGetDebt(
        private val eventKey: String,
        private val debtDeliveryPoint: BasicPointInfo,
        private val selectedNavigationApp: String,
        private val debt: Double
    ) : CourierAnalyticsEvent(
        eventName = eventKey,
        params = mapOf(
            "POINT_NAME".to(debtDeliveryPoint.name),
            "LAT".to(debtDeliveryPoint.lat.toString()),
            "LNG".to(debtDeliveryPoint.lng.toString()),
            "RT_DEBT".to(debt.toString()),
            "GPS_APP".to(selectedNavigationApp)
        )
    )

    /**
     * The exclusive store id is sent as text under TURBO_STORE_ID, and the caller chooses the
     * event name.
     */
    data class TurboExclusiveStoreDeliveryPointBaseEvent(
        private val eventKey: String,
        private val idStoreExclusive: Int
    ) : CourierAnalyticsEvent(
        eventName = eventKey,
        params = mutableMapOf(
            "TURBO_STORE_ID".to(idStoreExclusive.toString())
        )
    )

    /**
     * orderIds is a single preformatted string sent under the key literally named
     * BUNDLE_ORDER_IDS_KEY.
     */
    data class ViewAssignedCrossSellingBundle(
        private val orderIds: String
    ) : CourierAnalyticsEvent(
        eventName = "VIEW_ASSIGNED_CROSS_SELLING_BUNDLE",
        params = mapOf(
            "BUNDLE_ORDER_IDS_KEY".to(orderIds)
        )
    )

    /**
     * The event name comes from eventKey.
     */
    data class SlotBookingEvent constructor(
        private val eventKey: String,
        private val slot: String? = null,
        private val time: String
    ) : CourierAnalyticsEvent(
        eventName = eventKey,
        params = mutableMapOf("TIMESTAMP".to(time)).apply {
            // A null slot is written as the text "null", so AVAILABLE_SLOT is always present.
            this["AVAILABLE_SLOT"] = slot.toString()
        }
    )

    /**
     * The event name is fixed, and the eventKey argument is sent as the SOURCE value.
     */
    data class SlotTroubleShootingEvent constructor(
        private val eventKey: String,
    ) : CourierAnalyticsEvent(
        eventName = "SELECT_BOOK_TROUBLESHOOTING",
        params = mutableMapOf("SOURCE".to(eventKey))
    )

    /**
     * TRANSPORT becomes "" when null, while IDENTITY_PROVIDER becomes "null" when the profile or
     * provider is missing. The error keys follow SUCCESS.
     */
    data class ActivateUser(
        private val profile: ProfileResponse?,
        private val transportationMethod: String?,
        private val errorEvent: ErrorEvent? = null,
    ) : CourierAnalyticsEvent(
        eventName = "ACTIVATE_USER",
        params = mutableMapOf(
            "SUCCESS" to (errorEvent == null).toString(),
            "TRANSPORT" to transportationMethod.orEmpty(),
            "IDENTITY_PROVIDER" to (profile?.identityVerification?.provider).toString(),
        ).apply { errorEvent?.toEventProperties()?.let { putAll(it) } },
        suppliers = getDefaultSuppliers()
    )

    /**
     * LOCKED_UNTIL is the date's millisecond time value as text, not a formatted date.
     */
    data class ActivationLocked(private val lockedUntil: Date) : CourierAnalyticsEvent(
        eventName = "ACTIVATION_LOCKED",
        params = mapOf("LOCKED_UNTIL" to lockedUntil.time.toString())
    )

    /**
     * Sends only ORIGIN, with the caller's value.
     */
    data class ConfirmStateChecked(private val origin: String) : CourierAnalyticsEvent(
        eventName = "CONFIRM_STATE_CHECKED",
        params = mapOf("ORIGIN" to origin)
    )

    /**
     * A null resultName or type becomes an empty string through orEmpty.
     */
    data class ActivityResult(
        private val success: Boolean,
        private val resultName: String?,
        private val type: String?,
    ) : CourierAnalyticsEvent(
        eventName = "ACTIVITY_RESULT",
        params = mapOf("SUCCESS" to success.toString(), "RESULT" to resultName.orEmpty(), "TYPE" to type.orEmpty())
    )

    /**
     * The caller's map is sent unchanged as the properties.
     */
    data class IdentityVerificationData(private val data: Map<String, String>) : CourierAnalyticsEvent(
        eventName = "IDENTITY_VERIFICATION_DATA",
        params = data
    )

    /**
     * STEP names where validation failed. Error keys merged afterwards can replace SUCCESS.
     */
    data class IdentityValidationError(
        private val step: String,
        private val errorEvent: ErrorEvent? = null,
    ) : CourierAnalyticsEvent(
        eventName = "IDENTITY_VALIDATION_ERROR",
        params = mutableMapOf("STEP" to step, "SUCCESS" to (errorEvent == null).toString())
            .apply { errorEvent?.toEventProperties()?.let { putAll(it) } }
    )

    /**
     * Optional provider, transaction code and callback become empty strings through orEmpty, so
     * all five keys are always sent.
     */
    data class IdentityFlow(
        private val userFlow: String,
        private val identityFlow: String,
        private val identityProvider: String?,
        private val transactionCode: String? = null,
        private val callback: String? = null,
    ) : CourierAnalyticsEvent(
        eventName = "IDENTITY_FLOW",
        params = mapOf(
            "USER_FLOW" to userFlow,
            "IDENTITY_FLOW" to identityFlow,
            "IDENTITY_PROVIDER" to identityProvider.orEmpty(),
            "TRANSACTION_CODE" to transactionCode.orEmpty(),
            "CALLBACK" to callback.orEmpty()
        )
    )

    /**
     * Sends only USER_FLOW.
     */
    data class VerificationStarted(private val userFlow: String) : CourierAnalyticsEvent(
        eventName = "VERIFICATION_STARTED",
        params = mapOf("USER_FLOW" to userFlow)
    )

    /**
     * SUCCESS is "true" only when there is no error and status is true; for example, status false
     * with no error gives "false".
     */
    data class EncryptionKeyGotten(
        private val status: Boolean,
        private val errorEvent: ErrorEvent?,
    ) : CourierAnalyticsEvent(
        eventName = "ENCRYPTION_KEY_GOTTEN",
        params = mutableMapOf("SUCCESS" to (errorEvent == null && status).toString()).apply {
            // The error properties are merged after SUCCESS and can replace it.
            errorEvent?.toEventProperties()?.let { errorMap -> this.putAll(errorMap) }
        },
        suppliers = getDefaultSuppliers()
    )

    /**
     * The caller supplies the event name, and the only property is ORDER_ID.
     */
    data class JitEvent(
        private val eventKey : String,
        private val orderId : String,
    ) : CourierAnalyticsEvent(
        eventName = eventKey,
        params = mapOf(
            "ORDER_ID" to orderId
        )
    )

    /**
     * PAYMENT_METHOD is whatever paymentMethod.toString() returns.
     */
    data class SelectRegisterReceipt(
        private val orderId: String,
        private val paymentMethod: PaymentMethod
    ) : CourierAnalyticsEvent(
        eventName = "SELECT_REGISTER_RECEIPT",
        params = mapOf(
            "ORDER_ID" to orderId,
            "PAYMENT_METHOD" to paymentMethod.toString()
        )
    )

    /**
     * Uses a lower-case origin key, which is a different key from ORIGIN in
     * SelectAcceptTermsAndConditionsEvent, and a different event name.
     */
    data class SelectAcceptTermsAndConditions(
        private val origin: String
    ) : CourierAnalyticsEvent(
        eventName = "SELECT_ACCEPT_T_AND_C",
        params = mapOf("origin" to origin),
        suppliers = getDefaultSuppliers()
    )

    /**
     * SUCCESS comes from errorEvent, the error keys follow it, and the event goes to the default
     * suppliers.
     */
    data class ViewCardScreen(
        private val errorEvent: ErrorEvent? = null,
    ) : CourierAnalyticsEvent(
        eventName = "VIEW_CARD_SCREEN",
        params = mutableMapOf("SUCCESS" to (errorEvent == null).toString()).apply {
            errorEvent?.toEventProperties()?.let { errorMap -> this.putAll(errorMap) }
        },
        suppliers = getDefaultSuppliers()
    )

    /**
     * Logged with an empty property map and the suppliers from defaultSuppliers().
     */
    data class ViewActivityPeriodScreen(
        private val errorEvent: ErrorEvent? = null,
    ) :
        CourierAnalyticsEvent(
            eventName = "VIEW_WORK_PERIOD_SCREEN",
            params = emptyMap(),
            suppliers = defaultSuppliers()
        )

    /**
     * Has the same empty properties and suppliers as ViewActivityPeriodScreen, under the
     * rest-period event name.
     */
    data class ViewRestPeriodScreen(
        private val errorEvent: ErrorEvent? = null,
    ) :
        CourierAnalyticsEvent(
            eventName = "VIEW_REST_PERIOD_SCREEN",
            params = emptyMap(),
            suppliers = defaultSuppliers()
        )

    /**
     * Has the same empty properties and suppliers as the other period screens, logged as
     * VIEW_DEAD_HOURS_SCREEN.
     */
    data class ViewClosePeriodScreen(
        private val errorEvent: ErrorEvent? = null,
    ) :
        CourierAnalyticsEvent(
            eventName = "VIEW_DEAD_HOURS_SCREEN",
            params = emptyMap(),
            suppliers = defaultSuppliers()
        )

    /**
     * SUCCESS is the flag rendered in a string template, "true" or "false".
     */
    data class StartWorkPeriod(
        private val hasStartedWorkingPeriod: Boolean,
    ) :
        CourierAnalyticsEvent(
            eventName = "START_WORK_PERIOD",
            params = mutableMapOf("SUCCESS" pairOf "$hasStartedWorkingPeriod"),
            suppliers = defaultSuppliers()
        )

    /**
     * LAT and LNG are the Doubles rendered in string templates, so 4.5 becomes "4.5". RT_CODE and
     * APP_CODE carry the two codes as given.
     */
    data class CheckinInStoreShown(
        private val ordersId: String,
        private val storeId: String,
        private val lat: Double,
        private val lng: Double,
        private val rtCode: String,
        private val inStoreCode: String,
    ) :
        CourierAnalyticsEvent(
            eventName = "CHECKIN_INSTORE_SHOWN",
            params = mutableMapOf(
                "ORDERS_IDS" pairOf ordersId,
                "STORE_ID" pairOf storeId,
                "LAT" pairOf "$lat",
                "LNG" pairOf "$lng",
                "RT_CODE" pairOf rtCode,
                "APP_CODE" pairOf inStoreCode,
            )
        )

    /**
     * VALIDATION_RESPONSE prints the list in brackets, so the items x and y give "[x, y]".
     */
    data class CheckinInStoreSuccess(
        private val ordersId: String,
        private val storeId: String,
        private val lat: Double,
        private val lng: Double,
        private val success: Boolean,
        private val validationResponse: List<String>,
        private val rtCode: String,
        private val inStoreCode: String,
    ) :
        CourierAnalyticsEvent(
            eventName = "CHECKIN_INSTORE_VALIDATION",
            params = mutableMapOf(
                "ORDERS_IDS" pairOf ordersId,
                "STORE_ID" pairOf storeId,
                "LAT" pairOf "$lat",
                "LNG" pairOf "$lng",
                "SUCCESS" pairOf "$success",
                "VALIDATION_RESPONSE" pairOf "$validationResponse",
                "RT_CODE" pairOf rtCode,
                "APP_CODE" pairOf inStoreCode
            )
        )

    /**
     * The coordinates are read from LocationHolder when this event is constructed, and
     * storeKeeperId is converted through a string template.
     */
    data class CatchErrorDialogToClose(
        private val error: String,
        private val countryCode: String,
        private val storeKeeperId: Int,
        private val timeStamp: String
    ) :
        CourierAnalyticsEvent(
            eventName = "CLOSE_DIALOG_WITHOUT_CONTEXT",
            params = mutableMapOf(
                "KEY_CATCH" pairOf error,
                "COUNTRY_CODE" pairOf countryCode,
                "STOREKEEPER_ID" pairOf "$storeKeeperId",
                "CURRENT_LAT" pairOf "${LocationHolder.latitude}",
                "CURRENT_LNG" pairOf "${LocationHolder.longitude}",
                "TIMESTAMP" pairOf timeStamp
            )
        )

    /**
     * AUTO_OPEN is the flag as "true" or "false".
     */
    data class SwipeUpBottomSheet(
        private val autoOpen: Boolean,
    ) :
        CourierAnalyticsEvent(
            eventName = "SWIPE_BOTTOM_SHEET",
            params = mutableMapOf("AUTO_OPEN" pairOf "$autoOpen")
        )

    /**
     * Null inputs become empty strings, so both keys are always present.
     */
    data class AlvotiaDeviceTemporalId(
        private val messageError: String? = null,
        private val alvotiaID: String? = null
    ) : CourierAnalyticsEvent(
        eventName = "ALVOTIA_DEVICE_TEMPORAL_ID",
        params = mutableMapOf(
            "INSTALLATION_ID" pairOf (alvotiaID ?: ""),
            "ERROR_MESSAGE" pairOf (messageError ?: "")
        )
    )

    /**
     * SUCCESS is "true" only when errorEvent is null. Because putAll replaces existing keys, any
     * key from errorEvent.toEventProperties() that matches one above, such as SUCCESS, overwrites it.
     */
    data class RegisterSendingSafePlacePhotoInformation(
        private val filePath: String?,
        private val storeKeeperId: Int,
        private val orderId: String?,
        private val rtMessage: String?,
        private val address: String?,
        private val errorEvent: ErrorEvent?,
    ) : CourierAnalyticsEvent(
        eventName = "TRY_LOADING_SAFE_PLACE_PHOTO",
        params = mutableMapOf(
            "SAFE_PLACE_PHOTO_FILE_PATH" pairOf (filePath ?: ""),
            "STOREKEEPER_ID" pairOf "$storeKeeperId",
            "order_id" pairOf (orderId ?: ""),
            "MESSAGE" pairOf (rtMessage ?: ""),
            "ADDRESS" pairOf (address ?: ""),
            "SUCCESS" pairOf (errorEvent == null).toString()
        ).apply {
            // Details of the error, if any, are reported along with the other params.
            errorEvent?.toEventProperties()?.let { putAll(it) }
        }
    )

    /**
     * SUCCESS is the caller's flag, not derived from an error.
     */
    data class CheckoutHandshakeConfirmation(
        private val orderId: String,
        private val successfulResponse: Boolean,
    ) : CourierAnalyticsEvent(
        eventName = "CHECKOUT_HANDSHAKE_CONFIRMATION",
        params = mutableMapOf(
            "order_id" pairOf orderId,
            "SUCCESS" pairOf successfulResponse.toString()
        )
    )

    /**
     * CITY_ID, LAT and LNG are rendered through string templates, and RAIN_STATE_REPORT carries
     * the caller's state string.
     */
    data class RegisterRainButtonReportSent(
        private val cityId: Int,
        private val rainState: String,
        private val lat: Double,
        private val lng: Double,
        private val success: Boolean
    ) : CourierAnalyticsEvent(
        eventName = "RAIN_BUTTON_SENT",
        params = mapOf(
            "CITY_ID" pairOf "$cityId",
            "LAT" pairOf "$lat",
            "LNG" pairOf "$lng",
            "RAIN_STATE_REPORT" pairOf rainState,
            "SUCCESS" pairOf "$success"
        )
    )

    /**
     * The event name comes from eventKey, and SK_PAYMENT_METHOD is paymentMethod.toString().
     */
    data class ForceTransaction constructor(
        val eventKey: String,
        val orderId: String,
        val paymentMethod: PaymentMethod,
    ) : CourierAnalyticsEvent(
        eventName = eventKey,
        params = mapOf(
            "ORDER_ID" pairOf orderId,
            "SK_PAYMENT_METHOD" pairOf paymentMethod.toString()
        )
    )
}
