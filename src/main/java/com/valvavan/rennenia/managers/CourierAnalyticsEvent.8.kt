package com.valvavan.rennenia.managers

import com.valvavan.analytics.models.Supplier
import com.rennenia.earnings.models.IncentiveByZone
import unnamed.ErrorEvent

// Analytics event subclasses for card activation, product, order, point and waiting-time
// screens and actions.
sealed class CourierAnalyticsEvent(
    private val eventName: String,
    private val params: Map<String, String>,
    private val suppliers: List<Supplier>? = null
) {
    /**
     * SUCCESS is true exactly when there is no error message. ERROR_MESSAGE is then an empty
     * string, so the key is always present.
     */
    data class SelectActivateCardForm(
        private val errorMessage: String? = null
    ) : CourierAnalyticsEvent(
        eventName = "SELECT_ACTIVATE_CARD_FORM_BUTTON",
        params = mapOf(
            "SUCCESS" to (errorMessage == null).toString(),
            "ERROR_MESSAGE" to (errorMessage ?: ""),
        )
    )

    data class ConfirmCardActivation(
        private val errorEvent: ErrorEvent? = null
    ) : CourierAnalyticsEvent(
        eventName = "CONFIRM_CARD_ACTIVATION",
        params = mutableMapOf(
            "SUCCESS" to (errorEvent == null).toString(),
        ).apply {
            /**
             * Error params are added after SUCCESS, so a SUCCESS key among them would replace the
             * computed value.
             */
            errorEvent?.toEventParams()?.let { putAll(it) }
        }
    )

    data class ViewCardActivationSuccessful(
        private val success: Boolean = true
    ) : CourierAnalyticsEvent(
        eventName = "VIEW_CARD_ACTIVATION_SUCCESSFUL",
        params = mapOf(
            "SUCCESS" to success.toString()
        )
    )

    data class ViewCardActivationError(
        private val success: Boolean = true
    ) : CourierAnalyticsEvent(
        eventName = "VIEW_CARD_ACTIVATION_ERROR",
        params = mapOf(
            "SUCCESS" to success.toString()
        )
    )

    data class ViewDocumentsScreen(
        private val errorEvent: ErrorEvent? = null
    ) : CourierAnalyticsEvent(
        eventName = "VIEW_DOCUMENTS_SCREEN",
        params = mutableMapOf(
            "SUCCESS" to (errorEvent == null).toString()
        ).apply {
            errorEvent?.toEventParams()?.let { putAll(it) }
        }
    )

    /**
     * Each pair is split into two parallel list strings whose positions line up. For example,
     * [("a","10"), ("b","5")] gives ORDERS_IDS "[a, b]" and ORDER_EARNINGS "[10, 5]". An empty
     * list gives "[]" for both.
     */
    data class ViewOrderEarnings(
        private val eventParams: List<Pair<String, String>>
    ) : CourierAnalyticsEvent(
        eventName = "VIEW_ORDER_EARNINGS",
        params = mapOf(
            "ORDERS_IDS" to eventParams.map {
                it.first
            }.toString(),
            "ORDER_EARNINGS" to eventParams.map {
                it.second
            }.toString()
        )
    )

    /**
     * The whole list is sent as its toString, so the value's format follows
     * IncentiveByZone.toString.
     */
    data class ViewIncentivesList(
        private val incentivesList: List<IncentiveByZone>
    ) : CourierAnalyticsEvent(
        eventName = "VIEW_INCENTIVES_LIST",
        params = mapOf(
            "INCENTIVES_LIST" to incentivesList.toString(),
        )
    )

    data class SelectSubscribeIncentive(
        private val incentivesList: List<IncentiveByZone>
    ) : CourierAnalyticsEvent(
        eventName = "SELECT_SUBSCRIBE_INCENTIVE",
        params = mapOf(
            "INCENTIVES_LIST" to incentivesList.toString(),
        )
    )

    data class ViewProductScreen(
        private val productId: Int? = null,
        private val price: String? = null,
        private val errorEvent: ErrorEvent? = null
    ) : CourierAnalyticsEvent(
        eventName = "VIEW_PRODUCT_SCREEN",
        params = mutableMapOf(
            "SUCCESS" to (errorEvent == null).toString(),
        ).apply {
            // PRODUCT_ID and PRICE are left out entirely when null, not sent as empty strings.
            productId?.let { put("PRODUCT_ID", it.toString()) }
            price?.let { put("PRICE", it) }
            // Added last, error params override PRODUCT_ID or PRICE if they use the same keys.
            errorEvent?.toEventParams()?.let { putAll(it) }
        }
    )

    data class SelectPurchaseProduct(
        private val productId: Int
    ) : CourierAnalyticsEvent(
        eventName = "SELECT_PURCHASE_PRODUCT",
        params = mapOf(
            "PRODUCT_ID" to productId.toString()
        )
    )

    data class ViewStockOutScreen(
        private val productId: Int
    ) : CourierAnalyticsEvent(
        eventName = "VIEW_STOCK_OUT_SCREEN",
        params = mapOf(
            "PRODUCT_ID" to productId.toString()
        )
    )

    /**
     * The key "order_id" is lowercase here and in the other order events, unlike the other keys.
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
     * The event name depends on clientPointsType: a non-null type reports a client-points
     * confirmation, a null one a scan-code confirmation. A null type is still sent, as an empty
     * CLIENT_POINTS_TYPE.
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

    data class SelectCompleteSwipeTutorial(
        private val errorEvent: ErrorEvent? = null
    ) : CourierAnalyticsEvent(
        eventName = "SELECT_COMPLETE_SWIPE_TUTORIAL",
        params = mutableMapOf(
            "SUCCESS" to (errorEvent == null).toString()
        ).apply {
            errorEvent?.toEventParams()?.let { putAll(it) }
        }
    )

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
}
