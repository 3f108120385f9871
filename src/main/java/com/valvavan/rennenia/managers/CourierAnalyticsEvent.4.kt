package com.valvavan.rennenia.managers

import com.valvavan.analytics.models.Supplier
import com.valvavan.rennenia.network.models.orders.DeliveryInstructions
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.network.models.orders.OrderBundle
import unnamed.ErrorEvent
import unnamed.LocationHolder
import unnamed.describeOrders

/**
 * Properties are built once, in each subclass's constructor call, from the arguments' values at
 * that time. Later changes to the order or bundle don't reach an event that already exists.
 */
sealed class CourierAnalyticsEvent(
    val eventName: String,
    val properties: Map<String, String>,
    private val suppliers: List<Supplier>? = null
) {
    /**
     * Each subclass passes suppliers as null, so events here go out through the overload that
     * takes no supplier list.
     */
    fun log(analytics: AnalyticsSdk) = when (suppliers) {
        null -> analytics.logEvent(name = eventName, properties = properties)
        else -> analytics.logEvent(name = eventName, suppliers = suppliers, properties = properties)
    }

    /**
     * Every bundle-level key describes all orders in the bundle. The single order is used only to
     * derive BUNDLE_ID.
     */
    data class SelectDiscardStore(
        private val order: Order,
        private val orderBundle: OrderBundle
    ) : CourierAnalyticsEvent(
        eventName = "SELECT_DISCARD_STORE",
        properties = mapOf(
            "BUNDLE_ID" to order.getBundleId(orderBundle.id),
            "BUNDLE_ORDER_NUMBER" to "${orderBundle.orders.size}",
            "ORDERS_IDS" to orderBundle.orders.describeOrders(orderIdsMapper),
            "VERTICAL_GROUP" to orderBundle.orders.describeOrders(verticalGroupMapper),
            "VERTICAL_SUB_GROUP" to orderBundle.orders.describeOrders(verticalSubGroupMapper),
            "STORE_TYPE" to orderBundle.orders.describeOrders(storeTypeMapper),
            "STORE_NAME" to orderBundle.orders.describeOrders(storeNameMapper),
            "STORE_ID" to orderBundle.orders.describeOrders(storeIdMapper)
        )
    )

    /**
     * This has the same properties as SelectSwitchTakeCategory; only the event name tells them
     * apart.
     */
    data class SelectSwitchCancel(
        private val order: Order
    ) : CourierAnalyticsEvent(
        eventName = "SELECT_SWITCH_CANCEL",
        properties = mapOf(
            "order_id" to order.id,
            "VERTICAL_GROUP" to order.storeGroup,
            "STORE_TYPE" to order.storeType,
            "STORE_ID" to order.currentStoreId.toString(),
            "STORE_NAME" to order.storeName,
            "total_value" to order.totalValue.toString(),
            "SPECIAL_USER" to order.user.isHighValueUser().toString()
        )
    )

    data class SelectSwitchTakeCategory(
        private val order: Order
    ) : CourierAnalyticsEvent(
        eventName = "SELECT_SWITCH_TAKE_CATEGORY",
        properties = mapOf(
            "order_id" to order.id,
            "VERTICAL_GROUP" to order.storeGroup,
            "STORE_TYPE" to order.storeType,
            "STORE_ID" to order.currentStoreId.toString(),
            "STORE_NAME" to order.storeName,
            "total_value" to order.totalValue.toString(),
            "SPECIAL_USER" to order.user.isHighValueUser().toString()
        )
    )

    data class ConfirmOutOfStock(
        private val bundleId: Long,
        private val order: Order,
        private val productId: String,
        private val shelfType: String,
        private val price: Int,
        private val errorEvent: ErrorEvent? = null
    ) : CourierAnalyticsEvent(
        eventName = "CONFIRM_OUT_OF_STOCK",
        properties = run {
            // The map is mutable because optional error properties are appended after the fixed
            // keys.
            val map = mutableMapOf(
                "ITEM_ID" to productId,
                "SHELF_TYPE" to shelfType,
                "unitPrice" to "$price",
                "SUCCESS" to (errorEvent == null).toString(),
                "BUNDLE_ID" to order.getBundleId(bundleId),
                "order_id" to order.id,
                "VERTICAL_GROUP" to order.storeGroup,
                "STORE_TYPE" to order.storeType,
                "STORE_ID" to order.currentStoreId.toString(),
                "STORE_NAME" to order.storeName,
                "PRODUCT_ID" to productId
            )
            // The error properties are merged last, so if they share a key with the base map (for
            // example "SUCCESS"), the error value overwrites it. If errorEvent is null, or it has
            // no properties, the map stays as built.
            errorEvent?.properties?.let { map.putAll(from = it) }
            map
        }
    )

    data class SelectDetailProduct(
        private val orderBundle: OrderBundle,
        private val order: Order,
        private val productId: String,
        private val errorEvent: ErrorEvent? = null
    ) : CourierAnalyticsEvent(
        eventName = "SELECT_DETAIL_PRODUCT",
        properties = run {
            // SUCCESS is "true" exactly when no errorEvent is given.
            val map = mutableMapOf(
                "SUCCESS" to (errorEvent == null).toString(),
                "BUNDLE_ID" to order.getBundleId(orderBundle.id),
                "BUNDLE_ORDER_NUMBER" to "${orderBundle.orders.size}",
                "ORDERS_IDS" to orderBundle.orders.describeOrders(orderIdsMapper),
                "VERTICAL_GROUP" to order.storeGroup,
                "STORE_TYPE" to order.storeType,
                "STORE_ID" to order.currentStoreId.toString(),
                "STORE_NAME" to order.storeName,
                "PRODUCT_ID" to productId,
                "order_id" to order.id
            )
            // The merge runs after the base map is built, so on a key clash the error value wins.
            errorEvent?.properties?.let { map.putAll(from = it) }
            map
        }
    )

    data class FinishProductSelection(
        private val orderBundle: OrderBundle,
        private val order: Order,
        private val canStay: Boolean
    ) : CourierAnalyticsEvent(
        eventName = "FINISH_PRODUCT_SELECTION",
        properties = run {
            // ACTION is "stay" when canStay is true and "exit" otherwise.
            mutableMapOf(
                "ACTION" to if (canStay) "stay" else "exit",
                "BUNDLE_ID" to order.getBundleId(orderBundle.id),
                "BUNDLE_ORDER_NUMBER" to "${orderBundle.orders.size}",
                "ORDERS_IDS" to orderBundle.orders.describeOrders(orderIdsMapper),
                "VERTICAL_GROUP" to order.storeGroup,
                "STORE_TYPE" to order.storeType,
                "STORE_ID" to order.currentStoreId.toString(),
                "STORE_NAME" to order.storeName,
                "order_id" to order.id
            )
        }
    )

    /**
     * This event has no fields and no properties, so it is a plain class with an empty map.
     */
    class BundleDiscardedFromDiscard : CourierAnalyticsEvent(
        eventName = "BUNDLE_DISCARDED_FROM_DISCARD",
        properties = emptyMap()
    )

    /**
     * The caller's string is used as the event name as-is, and no properties are attached.
     */
    data class ActionSwitchAutoTake(private val event: String) : CourierAnalyticsEvent(
        eventName = event,
        properties = mutableMapOf()
    )

    data class ConfirmRateStore(
        private val order: Order,
        private val orderBundle: OrderBundle,
        private val isPositiveRate: Boolean,
        private val reason: String
    ) : CourierAnalyticsEvent(
        eventName = "CONFIRM_RATE_STORE",
        properties = run {
            // RATE_TYPE maps isPositiveRate to "GOOD" or "BAD". REASON is passed through
            // unchanged.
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
                // ORDER_COLOR is added only for bundles with more than one order. The value is the
                // list's toString, so two orders coloured A and B give "[A, B]". A missing colour
                // would print as "null" inside the brackets.
                if (orderBundle.orders.size > 1) put(
                    key = "ORDER_COLOR",
                    value = "${orderBundle.orders.map { i -> i.orderColor }}"
                )
            }
        }
    )

    data class AddProductManual(
        private val orderBundle: OrderBundle,
        private val order: Order,
        private val errorEvent: ErrorEvent? = null
    ) : CourierAnalyticsEvent(
        eventName = "ADD_PRODUCT_MANUAL",
        properties = run {
            // ORDER_COLOR falls back to "" because the map holds only non-null Strings.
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
                errorEvent?.properties?.let { map.putAll(from = it) }
            }
        }
    )

    data class SelectTakeWhimPic(
        private val orderBundle: OrderBundle,
        private val order: Order,
        private val whimName: String,
        private val whimPrice: String,
        private val errorEvent: ErrorEvent? = null
    ) : CourierAnalyticsEvent(
        eventName = "SELECT_TAKE_WHIM_PIC",
        properties = run {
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
                errorEvent?.properties?.let { map.putAll(from = it) }
            }
        }
    )

    data class ConfirmWhimPic(
        private val orderBundle: OrderBundle,
        private val order: Order,
        private val whimName: String,
        private val whimPrice: String,
        private val errorEvent: ErrorEvent? = null
    ) : CourierAnalyticsEvent(
        eventName = "CONFIRM_WHIM_PIC",
        properties = run {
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
                errorEvent?.properties?.let { map.putAll(from = it) }
            }
        }
    )

    /**
     * acceptanceRate is logged verbatim. No formatting is applied here.
     */
    data class NewHome(
        private val isAutoTakeOn: Boolean,
        private val acceptanceRate: String
    ) : CourierAnalyticsEvent(
        eventName = "NEW_HOME",
        properties = mapOf(
            "AUTO_TAKE" to isAutoTakeOn.toString(),
            "ACCEPTANCE_RATE" to acceptanceRate
        )
    )

    data class SelectFinishOrder(
        private val orderBundle: OrderBundle?,
        private val order: Order,
        private val deliveryInstructions: DeliveryInstructions?,
        private val leaveEvidence: Boolean
    ) : CourierAnalyticsEvent(
        eventName = "SELECT_FINISH_ORDER",
        properties = run {
            // LocationHolder is read when the event is built, not when log() runs, so
            // CURRENT_LAT/CURRENT_LNG are the position at that moment.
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
                "SPECIAL_USER" to order.user.isHighValueUser().toString()
            ).apply {
                // The bundle keys are present only when a bundle is passed. Without one, the event
                // carries just the order-level keys.
                orderBundle?.let { bundle ->
                    put("BUNDLE_ID", order.getBundleId(bundle.id))
                    put("BUNDLE_ORDER_NUMBER", bundle.orders.size.toString())
                    // This uses orderIds.toString() rather than describeOrders, so ORDERS_IDS here
                    // is formatted by that property's own toString.
                    put("ORDERS_IDS", bundle.orderIds.toString())
                    // Orders without a colour contribute an empty string, because the describe
                    // lambda must return a String.
                    put("ORDER_COLOR", bundle.orders.describeOrders { it.orderColor ?: "" })
                    put("EARNING", bundle.totalEarnings.toString())
                }
                // brief is null when there are no delivery instructions. KIND_OF_DELIVERY is still
                // always written, as an empty string in that case.
                val brief = deliveryInstructions?.run {
                    if (leaveOrderInReception) "dejar en porteria"
                    else "dejar en puerta"
                }
                put(key = "KIND_OF_DELIVERY", value = brief ?: "")
            }
        }
    )
}
