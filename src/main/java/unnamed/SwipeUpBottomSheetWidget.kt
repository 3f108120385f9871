/*
 * Builds a SWIPE_UP CourierAnalyticsEvent with thirteen properties: twelve values read from map
 * under fixed keys and turned into strings, plus the country code.
 */
package unnamed

import com.valvavan.rennenia.managers.CourierAnalyticsEvent

data class SwipeUpBottomSheetWidget(
  private val countryCode: String,
  private val storeKeeperId: Int,
  private val map: Map<String, Any?>
) : CourierAnalyticsEvent(
  "SWIPE_UP", mapOf(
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
  "KEY_TAB" to map["tab"].toString(),
  "KEY_TOGGLE" to map["toggle"].toString(),
  "COUNTRY_CODE" to countryCode
)
)
