package unnamed

import com.valvavan.rennenia.managers.CourierAnalyticsEvent

/**
 * Sibling of SelectInfoAutoAcceptOn; storeKeeperId takes part in equality but is not sent.
 */
data class SelectInfoAutoAcceptDefault(
    private val countryCode: String,
    private val storeKeeperId: Int
) : CourierAnalyticsEvent(
    eventName = "SELECT_INFO_AUTOACCEPT_DEFAULT",
    params = mapOf("COUNTRY_CODE" to countryCode)
)
