/*
 * Experiment flag read from JSON key earnings_breakdown; false by default.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class EarningsBreakdownExperiment(
    @SerializedName("earnings_breakdown") val enableEarningsBreakdown: Boolean = false,
)
