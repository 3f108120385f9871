/*
 * Analytics event with a fixed name that sends the country code as its only parameter.
 */
package unnamed

import com.valvavan.rennenia.managers.CourierAnalyticsEvent

data class SelectInfoAutoAcceptOn(
    private val countryCode: String,
    private val storeKeeperId: Int
) : CourierAnalyticsEvent(
    eventName = "SELECT_INFO_AUTOACCEPT_ON",
    params = mapOf("COUNTRY_CODE" to countryCode)
)
