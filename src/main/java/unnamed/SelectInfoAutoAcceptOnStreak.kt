package unnamed

import com.valvavan.rennenia.managers.CourierAnalyticsEvent

/**
 * Sibling of SelectInfoAutoAcceptOn; storeKeeperId takes part in equality but is not sent.
 */
data class SelectInfoAutoAcceptOnStreak(
    private val countryCode: String,
    private val storeKeeperId: Int
) : CourierAnalyticsEvent(
    eventName = "SELECT_INFO_AUTOACCEPT_ON_STREAK",
    params = mapOf("COUNTRY_CODE" to countryCode)
)
