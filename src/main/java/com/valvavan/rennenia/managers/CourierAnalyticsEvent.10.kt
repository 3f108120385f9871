package com.valvavan.rennenia.managers

import com.valvavan.analytics.models.Supplier
import com.valvavan.rennenia.enums.PaymentMethod
import unnamed.ErrorDetail
import unnamed.LocationHolder
import unnamed.defaultSuppliers
import unnamed.pairOf

/**
 * Every param value is a string, so numbers and booleans are stringified by each subclass. A
 * subclass that passes no suppliers gets defaultSuppliers().
 */
sealed class CourierAnalyticsEvent constructor(
    val eventName: String,
    val params: Map<String, String>,
    private val suppliers: List<Supplier> = defaultSuppliers(),
) {
    data class ViewActivityPeriodScreen(
        private val errorEvent: ErrorDetail? = null,
    ) :
        CourierAnalyticsEvent(
            eventName = "VIEW_WORK_PERIOD_SCREEN",
            params = emptyMap(),
            suppliers = defaultSuppliers()
        )

    data class ViewRestPeriodScreen(
        private val errorEvent: ErrorDetail? = null,
    ) :
        CourierAnalyticsEvent(
            eventName = "VIEW_REST_PERIOD_SCREEN",
            params = emptyMap(),
            suppliers = defaultSuppliers()
        )

    data class ViewClosePeriodScreen(
        private val errorEvent: ErrorDetail? = null,
    ) :
        CourierAnalyticsEvent(
            eventName = "VIEW_DEAD_HOURS_SCREEN",
            params = emptyMap(),
            suppliers = defaultSuppliers()
        )

    data class StartWorkPeriod(
        private val hasStartedWorkingPeriod: Boolean,
    ) :
        CourierAnalyticsEvent(
            eventName = "START_WORK_PERIOD",
            params = mutableMapOf("SUCCESS" pairOf "$hasStartedWorkingPeriod"),
            suppliers = defaultSuppliers()
        )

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
     * The list is sent as its toString() form, so ["a", "b"] becomes "[a, b]". A success flag is
     * "true" or "false".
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
     * The coordinates are read from LocationHolder when this object is built, not when it is sent,
     * so they show where the device was at construction time.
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

    data class SwipeUpBottomSheet(
        private val autoOpen: Boolean,
    ) :
        CourierAnalyticsEvent(
            eventName = "SWIPE_BOTTOM_SHEET",
            params = mutableMapOf("AUTO_OPEN" pairOf "$autoOpen")
        )

    /**
     * A null ID or error is sent as an empty string, so both keys are always present.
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
     * key from errorEvent.toParams() that matches one above, such as SUCCESS, overwrites it.
     */
    data class RegisterSendingSafePlacePhotoInformation(
        private val filePath: String?,
        private val storeKeeperId: Int,
        private val orderId: String?,
        private val rtMessage: String?,
        private val address: String?,
        private val errorEvent: ErrorDetail?,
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
            errorEvent?.toParams()?.let { putAll(it) }
        }
    )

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
     * Doubles are stringified with Kotlin's default formatting, so 4.6 is sent as "4.6".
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
     * The event name is whatever eventKey the caller passes, not a fixed constant. The payment
     * method is sent as its toString() text.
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

    /**
     * This is a plain class rather than a data class, so two instances are equal only if they are
     * the same object.
     */
    class BundleDiscardedFromDiscard :
        CourierAnalyticsEvent(eventName = "BUNDLE_DISCARDED_FROM_DISCARD", params = emptyMap())
}
