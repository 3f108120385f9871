/*
 * Route experiment settings read from JSON by Gson, with every value kept as a nullable string.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Gson matches each field by its SerializedName key, not by the property name, so showTimeIds is
 * filled from show_time_digit. A key missing from the JSON leaves its field null. The *_digit
 * fields are strings too, so callers must parse them before any numeric use.
 */
data class RouteExperiment(

    @field:SerializedName("show_time_digit")
    val showTimeIds: String?,
    @field:SerializedName("show_time_order_digit")
    val showTimeOrderDigit: String?,

    @field:SerializedName("store_type")
    val storeType: String?,

    @field:SerializedName("text_incentive")
    val textIncentive: String?,
    @field:SerializedName("text_incentive_digit")
    val textIncentiveDigit: String?,
    @field:SerializedName("text_incentive_order_digit")
    val textIncentiveOrderDigit: String?,

    @field:SerializedName("text_incentive_negative")
    val textIncentiveNegative: String?,
    @field:SerializedName("text_incentive_negative_digit")
    val textIncentiveNegativeDigit: String?,
    @field:SerializedName("text_incentive_negative_order_digit")
    val textIncentiveNegativeOrderDigit: String?,

    @field:SerializedName("hide_change_route_digit")
    val hideChangeRouteDigit: String?,
    @field:SerializedName("hide_change_route_order_digit")
    val hideChangeRouteOrderDigit: String?,

    @field:SerializedName("key")
    val key: String?,
)
