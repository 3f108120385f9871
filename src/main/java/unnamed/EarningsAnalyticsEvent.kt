/*
 * Defines a closed set of analytics events for the incentive and finance screens. Each subclass
 * fixes an event name and builds its string parameter map from its constructor values when the
 * event is created. The base class only stores that name and map for callers to read. Subclasses
 * differ in which keys they fill and in whether they pass defaultSuppliers() or keep the empty
 * supplier list. Numbers are sent through toString, so 150.0 becomes the text 150.0, and nullable
 * values become the text null or a blank.
 */
package unnamed

import com.valvavan.analytics.models.Supplier
import com.rennenia.earnings.modelsViews.finances.FinanceDescriptionModelView

/**
 * Suppliers default to an empty list and are kept private to this class; only the finance
 * subclasses that pass defaultSuppliers() replace that default.
 */
sealed class EarningsAnalyticsEvent(event: String, eventParams: Map<String, String>, private val suppliers: List<Supplier> = emptyList()) {

    /**
     * Set once from the constructor, so every instance reports the name its subclass passed up.
     */
    val eventName: String = event

    /**
     * Holds the map as the subclass built it; for the parameterless events below it is empty.
     */
    val params: Map<String, String> = eventParams

    /**
     * With no error, SUCCESS is true and nothing else is added. With an error, SUCCESS is false
     * and the error's properties are merged in afterwards, so any SUCCESS key they carry replaces
     * the earlier value.
     */
    data class ShowAvailableIncentives(private val errorEvent: ErrorEvent? = null) : EarningsAnalyticsEvent(
        event = "VIEW_REWARDS_MENU",
        eventParams = mutableMapOf<String, String>().apply {
            put("SUCCESS", (errorEvent == null).toString())
            errorEvent?.toEventProperties()?.let { putAll(it) }
        }

    )

    /**
     * The incentive id is reported under the ORDER_ID key, so id 42 gives ORDER_ID=42.
     */
    data class OpenDetailAvailableIncentive(private val incentiveId: Int) : EarningsAnalyticsEvent(
        event = "WANT_TO_PARTICIPATE",
        eventParams = mapOf(
            "ORDER_ID" to incentiveId.toString()
        ),
    )

    /**
     * Uses the same ORDER_ID mapping as the available-incentive detail, under a different event
     * name.
     */
    data class OpenDetailProgressIncentive(private val incentiveId: Int) : EarningsAnalyticsEvent(
        event = "IN_PROGRESS_DETAIL",
        eventParams = mapOf(
            "ORDER_ID" to incentiveId.toString()
        ),
    )

    data class SubscribeIncentive(private val incentiveId: Int, private val errorEvent: ErrorEvent?) : EarningsAnalyticsEvent(
        event = "WANT_TO_SUBSCRIBE",
        eventParams = mutableMapOf<String, String>().apply {
            // ORDER_ID and SUCCESS are written first, so error properties merged after them win on
            // a shared key.
            put("ORDER_ID", incentiveId.toString())
            put("SUCCESS", (errorEvent == null).toString())
            errorEvent?.toEventProperties()?.let { putAll(it) }
        }
    )


    /**
     * The total goes through Double.toString, so 150.5 becomes 150.5 and 150.0 keeps its trailing
     * .0.
     */
    data class MyFinancesScreenEarnings(
        private val selectedDate: String,
        private val totalEarnings: Double,
        private val success: Boolean,
    ) : EarningsAnalyticsEvent(
        event = "VIEW_FINANCES_EARNING",
        eventParams = mapOf(
            "DATE_CONSULTED" to selectedDate,
            "TOTAL_EARNING" to totalEarnings.toString(),
            "SUCCESS" to success.toString(),
        ),
        suppliers = defaultSuppliers()
    )

    /**
     * Passes no supplier argument, so it keeps the base class's empty list.
     */
    data class MyFinancesScreen(
        private val currentBalance: Double,
        private val earnings: Double,
        private val debts: Double,
    ) : EarningsAnalyticsEvent(
        event = "MY_FINANCES_SCREEN",
        eventParams = mapOf(
            "CURRENT_BALANCE" to currentBalance.toString(),
            "EARNINGS" to earnings.toString(),
            "DEBT" to debts.toString(),
        ),
    )

    /**
     * Mirrors the earnings event, with TOTAL_DEBT in place of TOTAL_EARNING.
     */
    data class MyFinancesScreenDebts(
        private val selectedDate: String,
        private val totalDebt: Double,
        private val success: Boolean
    ) : EarningsAnalyticsEvent(
        event = "VIEW_FINANCES_DEBT",
        eventParams = mapOf(
            "DATE_CONSULTED" to selectedDate,
            "TOTAL_DEBT" to totalDebt.toString(),
            "SUCCESS" to success.toString(),
        ),
        suppliers = defaultSuppliers()
    )

    /**
     * Reports FINISHED instead of SUCCESS; the flag is sent as the text true or false.
     */
    data class EarningInProgressInfo(
        private val selectedDate: String,
        private val totalEarnings: Double,
        private val finished: Boolean
    ) : EarningsAnalyticsEvent(
        event = "EARNING_IN_PROGRESS_INFO",
        eventParams = mapOf(
            "DATE_CONSULTED" to selectedDate,
            "TOTAL_EARNING" to totalEarnings.toString(),
            "FINISHED" to finished.toString(),
        ),
        suppliers = defaultSuppliers()
    )

    data class MyFinancesScreenEarningsDetail(
        private val earningDetail: FinanceDescriptionModelView
    ) : EarningsAnalyticsEvent(
        event = "VIEW_EARNING_DETAIL",
        eventParams = earningDetail.run {
            // Null orders give a null list, which toString turns into the text null; otherwise the
            // ids render as a bracketed list such as [7, 9].
            val orderIds  = this.orders?.map { it.orderId }
            // Each entry is tip plus updatedTip, or null where tip is null; a null detail list
            // leaves tips null.
            val tips = detail?.map { it.tip?.plus(it.updatedTip) }
            // Only the first detail entry's base earning is reported; an empty or null detail list
            // yields null, sent as the text null.
            val baseEarning =this.detail?.firstOrNull()?.baseEarning

            // A null distance is sent as an empty string rather than null, while time and
            // orderTime are passed as they are.
            mapOf(
                "BUNDLE_ID" to this.bundleId.toString(),
                "ORDERS_IDS" to orderIds.toString(),
                "TIP" to tips.toString(),
                "DATE_CONSULTED" to this.time,
                "TOTAL_EARNING" to this.total.toString(),
                "BASE_EARNING" to baseEarning.toString(),
                "FINISHED" to this.finished.toString(),
                "DISTANCE" to (this.distance ?: ""),
                "ORDER_TIME" to this.orderTime,
                "SUCCESS" to this.finished.toString()
            )
        },
        suppliers = defaultSuppliers()
    )


    data class MyFinancesMissingOrderSupport(
        private val totalEarnings: Double
    ) : EarningsAnalyticsEvent(
        event = "MISSING_ORDER_DELIVERED",
        eventParams = mapOf(
            "TOTAL_EARNING" to totalEarnings.toString(),
        ),
        suppliers = defaultSuppliers()
    )

    /**
     * The bundle id already arrives as a string, so it is sent unchanged, unlike the numeric
     * total.
     */
    data class MyFinancesHelpWithEarnings(
        private val consultedDate: String,
        private val bundleId: String,
        private val totalEarnings: Double
    ) : EarningsAnalyticsEvent(
        event = "HELP_WITH_EARNINGS",
        eventParams = mapOf(
            "DATE_CONSULTED" to consultedDate,
            "BUNDLE_ID" to bundleId,
            "TOTAL_EARNING" to totalEarnings.toString(),
        ),
        suppliers = defaultSuppliers()
    )

    /**
     * The time and hourly totals arrive preformatted and are passed through, while the three
     * amounts go through toString.
     */
    data class NewFinancesScreen(
        private val currentBalance: Double,
        private val earnings: Double,
        private val debts: Double,
        private val timeTotal: String,
        private val hourTotalEarnings: String
    ) : EarningsAnalyticsEvent(
        event = "NEW_FINANCES_SCREEN",
        eventParams = mapOf(
            "CURRENT_BALANCE" to currentBalance.toString(),
            "EARNINGS" to earnings.toString(),
            "DEBT" to debts.toString(),
            "TIME_TOTAL" to timeTotal,
            "HOUR_TOTAL_EARNINGS" to hourTotalEarnings
        ),
    )

    /**
     * A plain class with no state, so two instances are never equal to each other; it sends an
     * empty parameter map.
     */
    class EarningsBreakdownScreen: EarningsAnalyticsEvent(
        event = "EARNINGS_BREAKDOWN_SCREEN",
        eventParams = mapOf(
        ),
    )

    class DailyPayments: EarningsAnalyticsEvent(
        event = "DAILY_PAYMENTS",
        eventParams = mapOf(
        ),
    )

    class ClickCalendar: EarningsAnalyticsEvent(
        event = "CLICK_CALENDAR",
        eventParams = mapOf(
        ),
    )

    /**
     * The source string is sent unchanged under the SOURCE key.
     */
    data class EarningsDebtDetails(private val source: String) : EarningsAnalyticsEvent(
        event = "DEBT_BREAKDOWN_SCREEN",
        eventParams = mapOf(
            "SOURCE" to source,
        )

    )

    class NewFinancesScreenTotalEarnings: EarningsAnalyticsEvent(
        event = "NEW_FINANCES_SCREEN_TOTAL_EARNINGS",
        eventParams = mapOf(
        ),
    )

    class NewFinancesScreenTotalDebt: EarningsAnalyticsEvent(
        event = "NEW_FINANCES_SCREEN_TOTAL_DEBT",
        eventParams = mapOf(
        ),
    )

    class NewFinancesGraphicTotalEarnings: EarningsAnalyticsEvent(
        event = "NEW_FINANCES_GRAPHIC_TOTAL_EARNINGS",
        eventParams = mapOf(
        ),
    )

    class NewFinancesGraphicTotalDebt: EarningsAnalyticsEvent(
        event = "NEW_FINANCES_GRAPHIC_TOTAL_DEBT",
        eventParams = mapOf(
        ),
    )

    class NewFinancesScreenGraphic: EarningsAnalyticsEvent(
        event = "NEW_FINANCES_SCREEN_GRAPHIC",
        eventParams = mapOf(
        ),
    )

    /**
     * Lets callers choose any event name and map. Both are handed to the base class as given, and
     * no suppliers are passed.
     */
    data class ItemEarningsBreakdown(private val event: String, private val eventParams: Map<String, String>): EarningsAnalyticsEvent(
        event = event,
        eventParams = eventParams,
    )

}
