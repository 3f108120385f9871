package com.valvavan.rennenia.managers

import com.valvavan.analytics.models.Supplier
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.network.models.orders.OrderBundle
import unnamed.DateFormatter
import unnamed.DateUtils2
import unnamed.ErrorDetail
import unnamed.HourRangeUtils
import unnamed.LocationHolder
import unnamed.OrderBundleViewModel
import unnamed.bundleAnalyticsParams
import unnamed.describeOrders

// Analytics events for courier actions, each carrying an event name and its parameter map.
sealed class CourierAnalyticsEvent(val eventName: String, val params: Map<String, String>, val suppliers: List<Supplier> = emptyList()) {

    data class BundleShown(
        private val bundleModel: OrderBundleViewModel,
        private val timeRemaining: Int,
        private val isShownFromNotification: Boolean,
        private val userLevelName: String,
        private val customMap: Map<String, String>
    ): CourierAnalyticsEvent(
        params = bundleAnalyticsParams(bundleModel).apply {
            put("time_remaining_start_at", timeRemaining.toString())
            put("was_shown_from_push_notification", isShownFromNotification.toString())
            put("QUALITY_STATE", userLevelName)
            /**
             * Applied last, so any key in customMap replaces a same-named key already set,
             * including the bundle params and the three entries above.
             */
            putAll(customMap)
        },
        eventName = "BUNDLE_SHOWN")

    /**
     * Latitude and longitude are read when the event is constructed, so they reflect the position
     * at that moment.
     */
    data class TimeOutBundleOrder(
        private val countryCode: String,
        private val storeKeeperId: Int,
        private val timeStamp: String
    ) : CourierAnalyticsEvent(
        params = mutableMapOf(
            "COUNTRY_CODE" to countryCode,
            "STOREKEEPER_ID" to storeKeeperId.toString(),
            "CURRENT_LAT" to LocationHolder.getLatitude().toString(),
            "CURRENT_LNG" to LocationHolder.getLongitude().toString(),
            "TIMESTAMP" to timeStamp
        ),
        eventName = "GOT_IT_TIMEOUT")

    /**
     * With no error the event carries an empty parameter map.
     */
    data class BundleDiscarded(
        private val errorEvent : ErrorDetail? = null
    ) : CourierAnalyticsEvent(
        eventName = "BUNDLE_DISCARDED",
            params = errorEvent?.toAnalyticsParams() ?: emptyMap()
    )

    class BundleDiscardedFromDiscard : CourierAnalyticsEvent(
        eventName = "BUNDLE_DISCARDED_FROM_DISCARD",
        params = emptyMap()
    )

    data class TakenFronDiscard(private val time: String) : CourierAnalyticsEvent (
        eventName = "BUNDLE_TAKEN_FROM_DISCARD",
        params = mutableMapOf("TIMESTAMP" to time)
    )

    data class AutoAcceptanceShown(
        private val bundleModel: OrderBundleViewModel,
        private val errorEvent: ErrorDetail? = null,
        private val screenName: String? = null,
        private val customParams: Map<String, String>
    ): CourierAnalyticsEvent(
        eventName = "AUTO_ACCEPTANCE_SHOWN",
        params = bundleAnalyticsParams(bundleModel).apply {
            put("SUCCESS", (errorEvent == null).toString())
            errorEvent?.toAnalyticsParams()?.let { putAll(it) }
            screenName?.let { this["SCREEN"] = it }
            // Applied last, so customParams can replace SUCCESS, SCREEN, the error params or any
            // bundle param with the same key.
            putAll(customParams)
        }
    )

    data class SelectVehicle(
        private val vehicleSelected: String,
        private val errorEvent: ErrorDetail? = null
    ): CourierAnalyticsEvent(
        eventName = "SELECT_VEHICLE",
        params = mutableMapOf(
            "SUCCESS" to (errorEvent == null).toString(),
            "NEW_TRANSPORT" to vehicleSelected
        ).apply {
            errorEvent?.toAnalyticsParams()?.let { putAll(it) }
        }
    )

    data class SelectRoute(
        private val isAlgorithmRoute: Boolean,
        private val reason: String? = null,
        private val errorEvent: ErrorDetail? = null
    ): CourierAnalyticsEvent(
        eventName = "SELECT_ROUTE",
        params = mutableMapOf(
            "SUCCESS" to (errorEvent == null).toString(),
            "ROUTE" to if (isAlgorithmRoute) "algorithm_route" else "other"
        ).apply {
            // REASON is added only when a reason is given.
            reason?.let { put("REASON", it) }
            errorEvent?.toAnalyticsParams()?.let { putAll(it) }
        }
    )

    /**
     * The event name comes entirely from the caller, and no params are sent.
     */
    data class ActionSwitchAutoTake(
        private val event: String
    ): CourierAnalyticsEvent(
        eventName = event,
        params = mutableMapOf()
    )

    data class BundleTaken(
        private val bundleModel: OrderBundleViewModel,
        private val progressCountDown: Int,
        private val autoTake: Boolean = false,
        private val errorEvent: ErrorDetail? = null,
        private val date: String
    ): CourierAnalyticsEvent(
        eventName = "BUNDLE_TAKEN",
        params = bundleAnalyticsParams(bundleModel).apply {
            // date must match "yyyy-MM-dd HH:mm:ss"; lunch uses hours 12 to 14 and dinner 19 to
            // 22, and PEAK_HOUR is true if either matches.
            val isLunchPeakHour = HourRangeUtils.isInHourRange(date, 12, 14, "yyyy-MM-dd HH:mm:ss")
            val isDinnerPeakHour = HourRangeUtils.isInHourRange(date, 19, 22, "yyyy-MM-dd HH:mm:ss")
            val isPeakHour = isLunchPeakHour || isDinnerPeakHour
            put("SUCCESS", (errorEvent == null).toString())
            put("time_remaining_end_at", progressCountDown.toString())
            put("AUTO_TAKE",autoTake.toString())
            // CURRENT_TIME comes from the clock when the event is built, not from date, so it can
            // differ from the hour behind PEAK_HOUR and DAY_OF_WEEK.
            val hour = DateUtils2.getCurrentHour()
            put("CURRENT_TIME", hour)
            put("DAY_OF_WEEK", DateFormatter().getDayOfWeek(date))
            put("PEAK_HOUR", isPeakHour.toString())
            // Error params are written after SUCCESS and the timing keys, so a same-named error
            // key replaces them.
            errorEvent?.toAnalyticsParams()?.let { putAll(it) }
        }
    )

    /**
     * KEY is always present, falling back to an empty value when no experiment key is given.
     */
    data class ViewRoute(
        private val errorEvent: ErrorDetail? = null,
        private val keyExperiment: String? = null
    ): CourierAnalyticsEvent(
        eventName = "VIEW_ROUTE",
        params = mutableMapOf(
            "SUCCESS" to (errorEvent == null).toString(),
            "KEY" to (keyExperiment ?: "")
        ).apply {
            errorEvent?.toAnalyticsParams()?.let { putAll(it) }
        }
    )

    /**
     * SUCCESS is always "true", and this map is read-only, unlike the other events' maps.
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
            "STORE_ID" to orderBundle.orders.describeOrders { it.storeIdsText },
            "VERTICAL_GROUP" to orderBundle.orders.describeOrders { it.storeGroup },
            "STORE_TYPE" to orderBundle.orders.describeOrders { it.storeType },
            "STORE_NAME" to orderBundle.orders.describeOrders { it.storeName },
            "DISTANCE" to orderBundle.totalDistance.toString(),
            "EARNING" to orderBundle.totalEarnings.toString()
        )
    )
}
