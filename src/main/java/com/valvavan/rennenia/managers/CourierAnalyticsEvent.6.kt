package com.valvavan.rennenia.managers

import com.valvavan.analytics.models.Supplier
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.network.models.orders.OrderBundle
import unnamed.ErrorEvent
import unnamed.InStoreStatus
import unnamed.LocationHolder
import unnamed.getDefaultSuppliers
import unnamed.orderAnalyticsParams
import unnamed.valvavanIdSuppliers

// Base analytics event holding its name, properties and suppliers; each concrete
// event type builds its own analytics properties.
sealed class CourierAnalyticsEvent(
    val eventName: String,
    val properties: Map<String, String>,
    val suppliers: List<Supplier> = getDefaultSuppliers()
) {
    class BundleDiscardedFromDiscard : CourierAnalyticsEvent(
        eventName = "BUNDLE_DISCARDED_FROM_DISCARD",
        properties = emptyMap()
    )

    /**
     * The caller supplies the event name, and no properties are attached.
     */
    data class ActionSwitchAutoTake(
        val event: String,
    ) : CourierAnalyticsEvent(
        eventName = event,
        properties = mutableMapOf()
    )

    /**
     * Unlike the other events, this one reports to valvavanIdSuppliers() rather than the default
     * suppliers.
     */
    data class NotifyValvavanIDTransaction(
        val identityFlow: String,
        val errorEvent: ErrorEvent? = null,
        val responseStrategy: String = "native_strategy",
        val scanReference: String? = null,
    ) : CourierAnalyticsEvent(
        eventName = "NOTIFY_VALVAVAN_ID_TRANSACTION",
        properties = mutableMapOf(
            "IDENTITY_FLOW" to identityFlow,
            "SUCCESS" to (errorEvent == null).toString(),
            "NOTIFICATION_STRATEGY" to responseStrategy,
            "transaction_code" to scanReference.toString(),
        ).also {prop ->
            errorEvent?.params?.let { prop.putAll(it) }
        }.toMap(),
        suppliers = valvavanIdSuppliers()
    )


    data class SetDailyGoal(val goal: Int, val benchmark: Int) : CourierAnalyticsEvent(
        eventName = "SET_DAILY_GOAL",
        properties = mutableMapOf(
            "CURRENT_GOAL" to goal.toString(),
            "CURRENT_BENCHMARK" to benchmark.toString()
        )
    )

    data class RateAppDialogShown(val order: Order) : CourierAnalyticsEvent(
        eventName = "RATE_APP_DIALOG_SHOWN",
        properties = orderAnalyticsParams(order)
    )

    data class RateAppDialogDismissed(
        val order: Order,
        val wasPlayStoreOpenedForRatting: Boolean
    ) : CourierAnalyticsEvent(
        eventName = "RATE_APP_DIALOG_DISMISSED",
        properties = orderAnalyticsParams(order).apply {
            // put requires orderAnalyticsParams to return a mutable map, and the flag is added on
            // top of the order params.
            put("WAS_PLAY_STORE_OPENED_FOR_RATTING", wasPlayStoreOpenedForRatting.toString())
        }
    )

    data class FifoShowExplanation(
        val order: Order,
    ) : CourierAnalyticsEvent(
        eventName = "FIFO_EXPLANATION",
        properties = mutableMapOf(
            "VERTICAL_GROUP" to order.storeGroup,
            "STORE_TYPE" to order.storeType,
            "STORE_ID" to order.storeIds.toString(),
            "ORDER_STATE" to order.state,
            "FIFO_POSITION" to order.orderQueuePosition.toString()
        )
    )

    /**
     * Latitude and longitude are read from LocationHolder when the event is constructed, not when
     * it is sent.
     */
    data class StoreKeeperMovingAwayFromStore(
        val storeKeeperId: Int
    ) : CourierAnalyticsEvent(
        eventName = "NOTIFICATION_MOVING_AWAY_FROM_STORE",
        properties = mutableMapOf(
            "STOREKEEPER_ID" to storeKeeperId.toString(),
            "CURRENT_LAT" to LocationHolder.latitude.toString(),
            "CURRENT_LNG" to LocationHolder.longitude.toString()
        )
    )

    /**
     * The location is captured at construction, so build this event at the moment of the click.
     */
    data class GenerateEventClickBtn(
        val storeKeeperId: Int,
        val order: Order,
        val action: String
    ) : CourierAnalyticsEvent(
        eventName = "USER_ACTION_CLICK",
        properties = mutableMapOf(
            "STOREKEEPER_ID" to storeKeeperId.toString(),
            "CURRENT_LAT" to LocationHolder.latitude.toString(),
            "CURRENT_LNG" to LocationHolder.longitude.toString(),
            "ORDER_ID" to order.id,
            "VERTICAL_GROUP" to order.storeGroup,
            "ACTION" to action
        )
    )

    data class ConfirmDispersion(
        val orderBundle: OrderBundle?,
        val order: Order,
    ) : CourierAnalyticsEvent(
        eventName = "CONFIRM_DISPERSION",
        properties = mutableMapOf(
            "ORDER_ID" to order.id,
            "ITEMS_NUMBER" to order.products.size.toString(),
            "ORDER_COLOR" to (order.orderColor ?: ""),
            "VERTICAL_GROUP" to order.storeGroup,
        ).apply {
            // Without a bundle, only the order-level keys are sent, and there is no EARNING.
            if (orderBundle != null) {
                put("BUNDLE_ID", order.getBundleId(orderBundle.id))
                put("BUNDLE_ORDER_NUMBER", orderBundle.orders.size.toString())
                put("EARNING", orderBundle.totalEarnings.toString())
            }
        }
    )

    data class ViewShopperPicture(
        val orderBundle: OrderBundle?,
        val order: Order,
        val userType: String,
    ) : CourierAnalyticsEvent(
        eventName = "VIEW_SHOPPER_PICTURE",
        properties = mutableMapOf(
            "ORDER_ID" to order.id,
            "ITEMS_NUMBER" to order.products.size.toString(),
            "ORDER_COLOR" to (order.orderColor ?: ""),
            "VERTICAL_GROUP" to order.storeGroup,
            "CASHLESS" to order.isCashLess.toString(),
            "HAS_SHOPPER" to InStoreStatus.isStorekeeperTypeDifferent(order, userType)
                .toString()
        ).apply {
            // The same bundle-only rule applies here, and this event also adds ORDERS_IDS.
            if (orderBundle != null) {
                put("BUNDLE_ID", order.getBundleId(orderBundle.id))
                put("BUNDLE_ORDER_NUMBER", orderBundle.orders.size.toString())
                put("ORDERS_IDS", orderBundle.orders.map { it.id }.toString())
                put("EARNING", orderBundle.totalEarnings.toString())
            }
        }
    )

    data class FaceRecognitionFailed(
        val success: Boolean,
        val provider: String,
        val facesDetected: Int,
        val errorMessage: String
    ) : CourierAnalyticsEvent(
        eventName = "FACE_RECOGNITION_FAILED",
        properties = mutableMapOf(
            "SUCCESS" to success.toString(),
            "IDENTITY_PROVIDER" to provider,
            "FACES_DETECTED" to facesDetected.toString(),
            "ERROR_MESSAGE" to errorMessage
        )
    )


    /**
     * One class covers three analytics names, and the chosen Event decides which name is sent.
     */
    data class StoreInstructions(
        val orderBundle: OrderBundle?,
        val order: Order,
        val userType: String,
        val event: Event
    ) : CourierAnalyticsEvent(
        eventName = event.eventName,
        properties = mutableMapOf(
            "ORDER_ID" to order.id,
            "CASHLESS" to order.isCashLess.toString(),
            "HAS_SHOPPER" to InStoreStatus.isStorekeeperTypeDifferent(order, userType)
                .toString(),
            "STORE_TYPE" to order.storeType,
            "VERTICAL_GROUP" to order.storeGroup
        ).apply {
            // Bundle keys are present only when a bundle is given, so a missing BUNDLE_ID means a
            // single order.
            if (orderBundle != null) {
                put("BUNDLE_ID", order.getBundleId(orderBundle.id))
                // List toString gives a bracketed, comma-separated form, for example ids a and b
                // become "[a, b]".
                put("ORDERS_IDS", orderBundle.orders.map { it.id }.toString())
                put("BUNDLE_ORDER_NUMBER", orderBundle.orders.size.toString())
            }
        }
    ) {
        enum class Event(val eventName: String) {
            Update("STORE_INSTRUCTIONS_UPDATE"),
            UpdateStarted("STORE_INSTRUCTIONS_UPDATE_STARTED"),
            UpdateConfirmed("STORE_INSTRUCTIONS_UPDATE_CONFIRMED")
        }
    }

    data class SelectFaq(
        val source: String
    ) : CourierAnalyticsEvent(
        eventName = "SELECT_FAQ",
        properties = mapOf(
            "SOURCE" to source
        )
    )
}
