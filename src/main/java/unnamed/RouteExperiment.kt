package unnamed

/**
 * Every field is nullable, so a key absent from the data leaves its field null. showTimeIds is
 * read from "show_time_digit" even though its name differs from the key.
 */
data class RouteExperiment(

    @field:zp9("show_time_digit")
    val showTimeIds: String?,
    @field:zp9("show_time_order_digit")
    val showTimeOrderDigit: String?,

    @field:zp9("store_type")
    val storeType: String?,

    @field:zp9("text_incentive")
    val textIncentive: String?,
    @field:zp9("text_incentive_digit")
    val textIncentiveDigit: String?,
    @field:zp9("text_incentive_order_digit")
    val textIncentiveOrderDigit: String?,

    @field:zp9("text_incentive_negative")
    val textIncentiveNegative: String?,
    @field:zp9("text_incentive_negative_digit")
    val textIncentiveNegativeDigit: String?,
    @field:zp9("text_incentive_negative_order_digit")
    val textIncentiveNegativeOrderDigit: String?,

    @field:zp9("hide_change_route_digit")
    val hideChangeRouteDigit: String?,
    @field:zp9("hide_change_route_order_digit")
    val hideChangeRouteOrderDigit: String?,

    @field:zp9("key")
    val key: String?,
)
