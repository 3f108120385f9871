package com.valvavan.rennenia.managers

import com.valvavan.analytics.models.Supplier
import com.valvavan.rennenia.enums.PaymentMethod
import com.valvavan.rennenia.network.models.generic.BasicPointInfo
import com.valvavan.rennenia.ui.genericModel.CardDeliveryPointModel
import unnamed.ErrorEvent
import unnamed.getDefaultSuppliers

sealed class CourierAnalyticsEvent(
    private val eventName: String,
    private val properties: Map<String, String>,
    private val suppliers: List<Supplier> = getDefaultSuppliers(),
) {
    fun getName(): String = eventName

    /**
     * The map passed at construction is returned as it is, not copied.
     */
    fun getProperties(): Map<String, String> = properties

    fun getSuppliers(): List<Supplier> = suppliers

    /**
     * This is not a data class and carries no fields, so two instances compare equal only if they
     * are the same object.
     */
    class BundleDiscardedFromDiscard : CourierAnalyticsEvent(
        eventName = "BUNDLE_DISCARDED_FROM_DISCARD",
        properties = mapOf()
    )

    data class ActionSwitchAutoTake(
        private val event: String
    ) : CourierAnalyticsEvent(
        eventName = event,
        properties = mutableMapOf()
    )

    data class SelectWaitingTime(
        private val orderId: String,
        private val countryCode: String,
        private val storeId: String,
        private val finishSelected: Boolean,
        private val interval: Int
    ) : CourierAnalyticsEvent(
        eventName = "SELECT_WAITING_TIME",
        properties = mapOf(
            "order_id".to(orderId),
            "COUNTRY_CODE".to(countryCode),
            "STORE_ID".to(storeId),
            "WAITING_TIME".to(
                if (finishSelected) "Finish waitlist" else "Wait $interval min"
            )
        )
    )

    data class CardDeliveryPointBaseEvent(
        private val eventKey: String,
        private val cardDeliveryPoint: CardDeliveryPointModel
    ) : CourierAnalyticsEvent(
        eventName = eventKey,
        properties = mutableMapOf(
            "POINT_NAME".to(cardDeliveryPoint.name),
            "ADDRESS".to(cardDeliveryPoint.address),
            "SCHEDULE".to("${cardDeliveryPoint.openingHour} - ${cardDeliveryPoint.closingHour}"),
            "LAT".to(cardDeliveryPoint.latitude.toString()),
            "LNG".to(cardDeliveryPoint.longitude.toString()),
        )
    )

    data class SelectHowToGet(
        private val cardDeliveryPoint: CardDeliveryPointModel,
        private val selectedNavigationApp: String
    ) : CourierAnalyticsEvent(
        eventName = "SELECT_HOW_TO_GET",
        properties = mapOf(
            "POINT_NAME".to(cardDeliveryPoint.name),
            "ADDRESS".to(cardDeliveryPoint.address),
            "SCHEDULE".to("${cardDeliveryPoint.openingHour} - ${cardDeliveryPoint.closingHour}"),
            "LAT".to(cardDeliveryPoint.latitude.toString()),
            "LNG".to(cardDeliveryPoint.longitude.toString()),
            "GPS_APP".to(selectedNavigationApp)
        )
    )

    data class SelectConfirmPaymentMethod(
        private val orderId: String,
        private val totalPriceOrder: String,
        private val paymentMethod: String
    ) : CourierAnalyticsEvent(
        eventName = "SELECT_CONFIRM_PAYMENT_METHOD",
        properties = mapOf(
            "ORDER_ID".to(orderId),
            "TOTAL_PRICE_ORDER".to(totalPriceOrder),
            "PAYMENT_METHOD".to(paymentMethod)
        )
    )

    /**
     * debt is sent through Double.toString, so 1500 is sent as "1500.0".
     */
    data class SelectHowToGetDebt(
        private val eventKey: String,
        private val debtDeliveryPoint: BasicPointInfo,
        private val selectedNavigationApp: String,
        private val debt: Double
    ) : CourierAnalyticsEvent(
        eventName = eventKey,
        properties = mapOf(
            "POINT_NAME".to(debtDeliveryPoint.name),
            "LAT".to(debtDeliveryPoint.lat.toString()),
            "LNG".to(debtDeliveryPoint.lng.toString()),
            "RT_DEBT".to(debt.toString()),
            "GPS_APP".to(selectedNavigationApp)
        )
    )

    data class TurboExclusiveStoreDeliveryPointBaseEvent(
        private val eventKey: String,
        private val idStoreExclusive: Int
    ) : CourierAnalyticsEvent(
        eventName = eventKey,
        properties = mutableMapOf(
            "TURBO_STORE_ID".to(idStoreExclusive.toString())
        )
    )

    data class ViewAssignedCrossSellingBundle(
        private val orderIds: String
    ) : CourierAnalyticsEvent(
        eventName = "VIEW_ASSIGNED_CROSS_SELLING_BUNDLE",
        properties = mapOf(
            "BUNDLE_ORDER_IDS_KEY".to(orderIds)
        )
    )

    /**
     * slot defaults to null but comes before time, so callers that leave it out must pass time by
     * name.
     */
    data class SlotBookingEvent constructor(
        private val eventKey: String,
        private val slot: String? = null,
        private val time: String
    ) : CourierAnalyticsEvent(
        eventName = eventKey,
        properties = mutableMapOf("TIMESTAMP".to(time)).apply {
            // Kotlin's toString on a null slot gives the text "null", so AVAILABLE_SLOT is always
            // sent, as "null" when no slot is given.
            this["AVAILABLE_SLOT"] = slot.toString()
        }
    )

    /**
     * eventKey is sent as the SOURCE property; the event name is always
     * SELECT_BOOK_TROUBLESHOOTING.
     */
    data class SlotTroubleShootingEvent constructor(
        private val eventKey: String,
    ) : CourierAnalyticsEvent(
        eventName = "SELECT_BOOK_TROUBLESHOOTING",
        properties = mutableMapOf("SOURCE".to(eventKey))
    )

    data class EncryptionKeyGotten(
        private val status: Boolean,
        private val errorEvent: ErrorEvent?,
    ) : CourierAnalyticsEvent(
        eventName = "ENCRYPTION_KEY_GOTTEN",
        properties = mutableMapOf("SUCCESS" to (errorEvent == null && status).toString()).apply {
            // The error properties are added after SUCCESS, so an error map that also holds a
            // SUCCESS key replaces it. SUCCESS is "true" only when there is no error and status is
            // true.
            errorEvent?.toProperties()?.let { errorMap -> this.putAll(errorMap) }
        },
        suppliers = getDefaultSuppliers()
    )

    data class JitEvent(
        private val eventKey : String,
        private val orderId : String,
    ) : CourierAnalyticsEvent(
        eventName = eventKey,
        properties = mapOf(
            "ORDER_ID" to orderId
        )
    )

    data class SelectRegisterReceipt(
        private val orderId: String,
        private val paymentMethod: PaymentMethod
    ) : CourierAnalyticsEvent(
        eventName = "SELECT_REGISTER_RECEIPT",
        properties = mapOf(
            "ORDER_ID" to orderId,
            "PAYMENT_METHOD" to paymentMethod.toString()
        )
    )

    data class SelectAcceptTermsAndConditions(
        private val origin: String
    ) : CourierAnalyticsEvent(
        eventName = "SELECT_ACCEPT_T_AND_C",
        properties = mapOf("origin" to origin),
        suppliers = getDefaultSuppliers()
    )

    data class ViewCardScreen(
        private val errorEvent: ErrorEvent? = null,
    ) : CourierAnalyticsEvent(
        eventName = "VIEW_CARD_SCREEN",
        properties = mutableMapOf("SUCCESS" to (errorEvent == null).toString()).apply {
            // As in EncryptionKeyGotten, the error properties are merged last and can replace
            // SUCCESS. With the default null error, SUCCESS is "true" and nothing else is added.
            errorEvent?.toProperties()?.let { errorMap -> this.putAll(errorMap) }
        },
        suppliers = getDefaultSuppliers()
    )
}
