package com.valvavan.rennenia.managers

import com.valvavan.analytics.models.Supplier
import com.valvavan.rennenia.network.models.orders.ActiveOrderGroup
import com.valvavan.rennenia.ui.genericModel.order.ProductModel
import unnamed.ErrorEvent
import unnamed.mapToString

/*
 * CourierAnalyticsEvent: the nested event classes that pair an event name
 * with its analytics properties, suppliers and error details.
 */
sealed class CourierAnalyticsEvent(
    private val eventName: String,
    private val properties: Map<String, String>,
    private val suppliers: List<Supplier>? = null
) {

    /**
     * This event sends only its name, with an empty property map.
     */
    data class ActionSwitchAutoTake(val event: String) : CourierAnalyticsEvent(event, LinkedHashMap())

    /**
     * The IN_STREAK key carries the autoAcceptBoot flag as "true" or "false".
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
     * List.toString, so product ids 1 and 2 become "[1, 2]". ITEMS_NUMBER repeats products.size
     * once per order and does not count per order.
     */
    data class HasOrder(
        val activeOrderGroup: ActiveOrderGroup,
        val countryCode: String,
        val products: List<ProductModel>,
        val userType: String
    ) : CourierAnalyticsEvent(
        eventName = "HAS_ORDER",
        properties = mapOf(
            "ORDER_ID" to activeOrderGroup.groupId,
            "COUNTRY_CODE" to countryCode,
            "ORDER_VALUE" to activeOrderGroup.totalPrice.toString(),
            "PRODUCT_IDS" to products.map { it.productId }.toString(),
            "CUSTOMER_ID" to activeOrderGroup.orders.map { it.customerId }.toString(),
            "ADDRESS_DESCRIPTION" to activeOrderGroup.orders
                .filter { it.hasArrived || it.isOnRouteToUser }.mapToString { it.addressDescription },
            "BUNDLE_ID" to activeOrderGroup.orderBundle.id,
            "BUNDLE_ORDER_NUMBER" to activeOrderGroup.orderIds.size.toString(),
            "CASHLESS" to activeOrderGroup.orders.map { it.isCashLess }.toString(),
            "FIFO" to activeOrderGroup.isFIFO.toString(),
            "HAS_CONFIRMED_WHIMS" to activeOrderGroup.orders.mapToString { it.hasConfirmedWhims },
            "HAS_DELETED_PRODUCTS" to activeOrderGroup.orders.mapToString { it.hasDeletedProducts },
            "HAS_SHOPPER" to activeOrderGroup.orders.mapToString { order ->
                if (userType != "SHOPPER") {
                    // For non-SHOPPER users, a shopper is also inferred from a "shoppers" vertical
                    // or an "LCC" queue name, both case-insensitive. SHOPPER users rely on
                    // hasShopper alone.
                    order.vertical.contains("shoppers", true)
                            || order.queueName.contains("LCC", true)
                            || order.hasShopper
                } else {
                    order.hasShopper
                }
            },
            "HAS_WEIGHT_PRODUCTS" to activeOrderGroup.orders.mapToString {
                "" != it.deliveryTypeLabel && it.deliveryTypeLabel?.contains(
                    "por peso",
                    ignoreCase = true
                ) ?: false
            },
            "ITEMS_NUMBER" to activeOrderGroup.orders.mapToString { products.size.toString() },
            "ORDER_COLOR" to activeOrderGroup.orders.map { it.orderColor }.toString(),
            "orderType" to activeOrderGroup.orders.mapToString { it.orderTypeAnalytics },
            "paymentMethod" to activeOrderGroup.orders.mapToString { it.paymentMethod },
            "PRE_PICK_ORDER" to activeOrderGroup.orders.mapToString { it.isPrePicked },
            "SHOPPING_CENTER" to activeOrderGroup.orders.mapToString { it.shoppingCenter },
            "SK_PAYMENT_METHOD" to activeOrderGroup.orders.mapToString {
                // Blue-credit orders report the enum from getBluePaymentMethodEnum(). All others
                // report paymentMethod as text.
                if (it.creditsBluePaymentMethod) it.getBluePaymentMethodEnum() else it.paymentMethod.toString()
            },
            "SPECIAL_USER" to activeOrderGroup.orders.mapToString { it.isSpecialUser },
            "STATUS_MODIFICATION" to activeOrderGroup.orders.mapToString { it.isOrderStatusModified },
            "STORE_ID" to activeOrderGroup.orders.mapToString { it.storeId },
            "STORE_NAME" to activeOrderGroup.orders.mapToString { it.storeName },
            "SUCCESS" to "true",
            "VERTICAL_GROUP" to activeOrderGroup.orders.mapToString { it.verticalGroup },
            "VERTICAL_SUB_GROUP" to activeOrderGroup.orders.mapToString { it.verticalSubGroup }
        )
    )

    data class RegisterBankAccount(
        val errorEvent: ErrorEvent? = null
    ) : CourierAnalyticsEvent(
        eventName = EVENT_REGISTER_BANK_ACCOUNT,
        properties = mutableMapOf<String, String>().apply {
            // SUCCESS is "true" only when no error is given. putAll runs after this, so a SUCCESS
            // key in the error map would replace this value.
            put("SUCCESS", (null == errorEvent).toString())
            errorEvent?.createErrorMap()?.let { putAll(it) }
        }
    )

    data class AddCreditCard(
        val errorEvent: ErrorEvent? = null
    ) : CourierAnalyticsEvent(
        eventName = EVENT_ADD_CREDIT_CARD,
        properties = mutableMapOf<String, String>().apply {
            // Same order as RegisterBankAccount: SUCCESS first, then the error entries, which win
            // on a key clash.
            put("SUCCESS", (null == errorEvent).toString())
            errorEvent?.createErrorMap()?.let { putAll(it) }
        }
    )

    /**
     * A plain class rather than a data class, so two instances are not equal and it carries no
     * properties.
     */
    class BundleDiscardedFromDiscard : CourierAnalyticsEvent(
        eventName = "BUNDLE_DISCARDED_FROM_DISCARD",
        properties = mapOf()
    )

    data class SelectActivateCard(
        val errorEvent: ErrorEvent? = null
    ) : CourierAnalyticsEvent(
        eventName = "SELECT_ACTIVATE_CARD",
        properties = mutableMapOf<String, String>().apply {
            put("SUCCESS", (null == errorEvent).toString())
            errorEvent?.createErrorMap()?.let {
                putAll(it)
            }
        }
    )

    data class SelectCardOption(
        val source: String,
    ) : CourierAnalyticsEvent(
        eventName = "SELECT_CARD_MY_PROFILE",
        properties = mapOf(
            "SOURCE" to source
        )
    )

    /**
     * Only this event and ViewBankAccountScreen name a supplier (BRAZE). All others leave
     * suppliers null.
     */
    data class SelectBankAccountOption(
        val source: String,
    ) : CourierAnalyticsEvent(
        eventName = "SELECT_BANK_ACCOUNT_MY_PROFILE",
        properties = mapOf(
            "SOURCE" to source
        ),
        suppliers = listOf(Supplier.BRAZE)
    )

    /**
     * Only SUCCESS is recorded here. Unlike the other error-carrying events, the error map is not
     * merged in.
     */
    data class ViewBankAccountScreen(
        val errorEvent: ErrorEvent? = null,
    ) : CourierAnalyticsEvent(
        eventName = "VIEW_BANK_ACCOUNT_SCREEN",
        properties = mapOf(
            "SUCCESS" to (null == errorEvent).toString()
        ),
        suppliers = listOf(Supplier.BRAZE)
    )

    /**
     * SUCCESS comes from the caller's flag, not from an ErrorEvent.
     */
    data class SelectDeliveryKitSize(
        val success: Boolean,
        val deliveryKit: String
    ) : CourierAnalyticsEvent(
        eventName = "SELECT_DELIVERY_KIT_SIZE",
        properties = mapOf(
            "SUCCESS" to success.toString(),
            "DELIVERY_KIT_SIZE" to deliveryKit
        )
    )

    data class RegisterDeliveryKitSize(
        val deliveryKit: String,
        val errorEvent: ErrorEvent?,
    ) : CourierAnalyticsEvent(
        eventName = "REGISTER_DELIVERY_KIT_SIZE",
        properties = mutableMapOf<String, String>().apply {
            // Both fixed keys are written before the error entries, so the error map can overwrite
            // either one.
            put("SUCCESS", (null == errorEvent).toString())
            put("DELIVERY_KIT_SIZE", deliveryKit)
            errorEvent?.createErrorMap()?.let {
                putAll(it)
            }
        }
    )

    /**
     * The property key is lowercase "type", unlike the uppercase keys used elsewhere.
     */
    data class ShowCommsCard(val type: String) : CourierAnalyticsEvent(
        eventName = "SHOW_COMMS_CARD",
        properties = mutableMapOf<String, String>().apply {
            put("type", type)
        }
    )

    data class ClickCommsCard(val type: String) : CourierAnalyticsEvent(
        eventName = "CLICK_COMMS_CARD",
        properties = mutableMapOf<String, String>().apply {
            put("type", type)
        }
    )

    companion object {
        private const val EVENT_ADD_CREDIT_CARD = "ADD_CREDIT_CARD"
        private const val EVENT_REGISTER_BANK_ACCOUNT = "REGISTER_BANK_ACCOUNT"
    }

}
