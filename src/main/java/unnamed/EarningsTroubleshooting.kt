/*
 * Builds the EARNINGS_TROUBLESHOOTING analytics event, turning selected entries of a raw map into
 * string parameters once, when the event is constructed.
 */
package unnamed

import com.valvavan.rennenia.managers.CourierAnalyticsEvent

/**
 * Every value goes through toString, so a missing or null entry is sent as the text "null" and
 * numbers or booleans as their usual text; e.g. no "slot" entry gives KEY_SLOT = "null".
 */
internal data class EarningsTroubleshooting(
    private val map: Map<String, Any?>,
    private val countryCode: String,
    private val storeKeeperId: Int
) : CourierAnalyticsEvent(
    "EARNINGS_TROUBLESHOOTING",
    mapOf(
        "KEY_EARNINGS" to map["earnings"].toString(),
        "KEY_TIME_IN_ORDER" to map["time_in_order"].toString(),
        "KEY_COMPLETE_ORDERS" to map["completed_orders"].toString(),
        "KEY_EARNINGS_HOUR" to map["earnings_hour"].toString(),
        "KEY_EARNINGS" to map["earnings"].toString(),
        "KEY_TIME_IN_ORDER" to map["time_in_order"].toString(),
        "KEY_COMPLETE_ORDERS" to map["completed_orders"].toString(),
        "KEY_EARNINGS_HOUR" to map["earnings_hour"].toString(),
        "KEY_BALANCE" to map["debt"].toString(),
        "KEY_LIMIT_1" to map["cash_debt_limit"].toString(),
        "KEY_LIMIT_2" to map["cashless_debt_limit"].toString(),
        "KEY_SLOT" to map["slot"].toString(),
        "KEY_HAS_CARD" to map["has_card"].toString(),
        "KEY_HAS_AA_ON" to map["has_aa_on"].toString(),
        "KEY_TOGGLE" to map["toggle"].toString()
    )
)
