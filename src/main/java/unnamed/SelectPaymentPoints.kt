package unnamed

import com.valvavan.rennenia.managers.CourierAnalyticsEvent

/**
 * Event SELECT_PAYMENT_POINTS
 * [map] - source of the copy, debt and cash / cashless debt limit values
 * [countryCode] - country code sent with the event
 * [storeKeeperId] - id of the storekeeper
 * */
internal data class SelectPaymentPoints(
    private val map: Map<String, Any?>,
    private val countryCode: String,
    private val storeKeeperId: Int
) : CourierAnalyticsEvent(
    EVENT_NAME, mutableMapOf(
        KEY_COPY to map["copy"].toString(),
        KEY_BALANCE to map["debt"].toString(),
        KEY_LIMIT_1 to map["cash_debt_limit"].toString(),
        KEY_LIMIT_2 to map["cashless_debt_limit"].toString(),
        "COUNTRY_CODE" to countryCode
    )
) {
    /**
     * A key missing from map is sent as the text "null", because toString() on a null value
     * returns "null".
     */
    companion object {
        internal const val KEY_COPY = "KEY_COPY"
        internal const val KEY_BALANCE = "KEY_BALANCE"
        /**
         * Carries map["cash_debt_limit"].
         */
        internal const val KEY_LIMIT_1 = "KEY_LIMIT_1"
        /**
         * Carries map["cashless_debt_limit"].
         */
        internal const val KEY_LIMIT_2 = "KEY_LIMIT_2"
        const val EVENT_NAME = "SELECT_PAYMENT_POINTS"
    }
}
