package com.valvavan.rennenia.managers

import com.valvavan.analytics.models.Supplier
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.network.models.orders.OrderBundle
import unnamed.ErrorEvent
import unnamed.InStoreStatus
import unnamed.describeOrders
import unnamed.doubleOrZero

// Base analytics event: a name, its string properties and optional suppliers, with nested
// event types for bundle, order and navigation actions.
sealed class CourierAnalyticsEvent(
        private val eventName: String,
        private val properties: Map<String, String>,
    private val suppliers: List<Supplier>? = null) {

    /**
     * Sent with a fixed name and no properties.
     */
    class BundleDiscardedFromDiscard :
        CourierAnalyticsEvent("BUNDLE_DISCARDED_FROM_DISCARD", emptyMap())

             /**
              * The event name comes from the caller, and no properties are sent with it.
              */
             data class ActionSwitchAutoTake(
                    private val event: String
                ): CourierAnalyticsEvent(
                    event,
                    LinkedHashMap<String, String>()
                                )

             /**
              * SUCCESS is "true" exactly when no error event is attached. The same rule holds in
              * every event below.
              */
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
                    /**
                     * These keys exist only when a bundle is given. Here EARNING is also
                     * bundle-only, while the other events always send EARNING.
                     */
                    orderBundle?.let { bundle ->
                        this["BUNDLE_ID"] = order.getBundleId(bundle.id)
                        this["BUNDLE_ORDER_NUMBER"] = bundle.orders.size.toString()
                        this["ORDERS_IDS"] = bundle.orders.describeOrders { it.id }
                        this["EARNING"] = bundle.totalEarnings.toString()
                    }
                    errorEvent?.let {
                        // Error entries are merged last, so any key they share with the fixed
                        // entries replaces that value. A null map from the error event adds
                        // nothing.
                        putAll(it.c() ?: emptyMap())
                    }
                })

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
                    // Without a bundle, neither bundle key is written, while EARNING above still
                    // falls back through doubleOrZero.
                    orderBundle?.let { bundle ->
                        this["BUNDLE_ID"] = order.getBundleId(bundle.id)
                        this["BUNDLE_ORDER_NUMBER"] = bundle.orders.size.toString()
                    }
                    errorEvent?.let {
                        putAll(it.c() ?: emptyMap())
                    }
                })

             /**
              * The first entry below is BUNDLE_ID, taken from bundleId rather than from
              * orderBundle, so it can be set even when no bundle is passed.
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
                        "VERTICAL_SUB_GROUP" to orders.describeOrders { it.subGroup ?: "" },
                        "STORE_ID" to orders.describeOrders { it.storeId },
                        "STORE_NAME" to orders.describeOrders { it.storeName ?: "" },
                        "orderType" to orders.describeOrders { it.apiOrderType },
                        "cashless" to orders.describeOrders { it.isCashLess.toString() },
                        "STATUS_MODIFICATION" to orders.describeOrders { it.shoppingStatus.translatedValue },
                        "paymentMethod" to orders.describeOrders { it.payment ?: "" },
                        "SK_PAYMENT_METHOD" to orders.describeOrders { it.skPaymentMethod ?: "" },
                        "HAS_CONFIRMED_WHIMS" to orders.describeOrders { it.hasConfirmedWhims.toString() },
                        "HAS_DELETED_PRODUCTS" to orders.describeOrders { it.hasDeletedProducts.toString() },
                        "HAS_WEIGHT_PRODUCTS" to orders.describeOrders { it.hasWeightProducts.toString() },
                        "HAS_SHOPPER" to orders.describeOrders { (InStoreStatus.isStorekeeperTypeDifferent(it,userType)).toString() },
                        "PRE_PICK_ORDER" to orders.describeOrders { it.pickUp.toString() },
                        "ADDRESS_DESCRIPTION" to (orders.filter { it.hasArrived || it.isOnRouteToUser }
                            .describeOrders { it.addressDescription ?: "" }),
                        "SHOPPING_CENTER" to orders.describeOrders { it.mall ?: "" },
                        "SPECIAL_USER" to orders.describeOrders { it.isSpecialUser.toString() },
                        "ITEMS_NUMBER" to orders.describeOrders { it.products.size.toString() },
                        "ALTITUDE" to altitude.toString(),
                        "name" to nameOfTypeOrder,
                        "CHECKOUT_HANDSHAKE_REQUIRED" to (requiredPickupCode.toString())
                    ).apply {
                        // Only an explicit false drops the key. A null value is kept and reported
                        // as the text "null", and true is reported as "true".
                        if(requiredPickupCode == false){
                            this.remove("CHECKOUT_HANDSHAKE_REQUIRED")
                        }
                        orderBundle?.let {
                            this["BUNDLE_ORDER_NUMBER"] = it.orders.size.toString()
                            // Uses the list's toString form, like "[1, 2]", which is not the
                            // describeOrders format used for ORDERS_IDS in GoToPay.
                            this["ORDERS_IDS"] = it.orders.map { it.id }.toString()
                            this["FIFO"] = it.isFifoBundle.toString()
                        }
                        // Written after the bundle block, so it always holds one entry per order
                        // in list form, like "[a, null]". Unlike the other events, a missing
                        // colour shows as "null" rather than "".
                        this["ORDER_COLOR"] = orders.map { it.orderColor }.toString()
                        errorEvent?.let {
                            putAll(it.c() ?: emptyMap())
                        }
                    }
                )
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
                        // Bundle values are written after the order-level entries, so FIFO below
                        // overrides the order's notification flag.
                        orderBundle?.let {
                            this["BUNDLE_ID"] = order.getBundleId(it.id)
                            this["BUNDLE_ORDER_NUMBER"] = it.orders.size.toString()
                            this["ORDERS_IDS"] = it.orders.map { it.id }.toString()
                            // Replaces the order's own FIFO flag set above. With a bundle, FIFO
                            // reflects the bundle instead of the notification.
                            this["FIFO"] = it.isFifoBundle.toString()
                        }
                        errorEvent?.let {
                            putAll(it.c() ?: emptyMap())
                        }
                    }
                )
/**
 * TRANSPORT is sent as given. Error entries may add to or replace it.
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
                            putAll(it.c() ?: emptyMap())
                        }
                    }
                )

}
