/*
 * Gson model of a closed order's earnings. The JSON object under earnings maps to
 * EarningsResponse, whose amounts are nullable doubles.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/** What a closed order paid the courier. */
data class ClosedOrderInformationResponse(
    @SerializedName("earnings")
    val earnings: EarningsResponse
)

/**
 * Gson fills these fields by reflection, so an absent revise reads false and an absent amount
 * reads null.
 */
data class EarningsResponse(
    @SerializedName("total")
    val total: Double?,
    @SerializedName("revise")
    val revise: Boolean,
    @SerializedName("earnings")
    val earnings: Double?,
    @SerializedName("tip")
    val tip: Double?,
    @SerializedName("surcharge")
    val surcharge: Double?
)
