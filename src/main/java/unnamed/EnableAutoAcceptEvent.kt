/*
 * Defines the ENABLE_AUTOACCEPT analytics event, which sends only the country code as a parameter.
 * Equality, hashing and text form are written by hand over both fields.
 */
package unnamed

import com.valvavan.rennenia.managers.CourierAnalyticsEvent

/**
 * storeKeeperId is compared, hashed and printed, but it is never put in params.
 */
class EnableAutoAcceptEvent(val countryCode: String, val storeKeeperId: Int) :
    CourierAnalyticsEvent(
        eventName = "ENABLE_AUTOACCEPT",
        params = mapOf(
            "COUNTRY_CODE" to countryCode
        )
    ) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EnableAutoAcceptEvent) return false
        if (countryCode != other.countryCode) return false
        if (storeKeeperId != other.storeKeeperId) return false
        return true
    }

    override fun hashCode(): Int {
        var result = countryCode.hashCode()
        // Uses the usual factor of 31, so events that equals treats as equal hash alike.
        result = 31 * result + storeKeeperId
        return result
    }

    override fun toString(): String {
        return "EnableAutoAccept(countryCode=$countryCode, storeKeeperId=$storeKeeperId)"
    }
}
