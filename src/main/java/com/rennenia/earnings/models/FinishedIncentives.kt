/*
 * Holds lists of completed and incomplete incentives with summary text that Gson fills from JSON.
 */
package com.rennenia.earnings.models

import com.google.gson.annotations.SerializedName

/**
 * summaryLostEarningCopy is the only nullable field, so it may be absent.
 */
data class FinishedIncentives(
    @SerializedName("incomplete_incentives")
    val incompleteIncentives: List<Incentive>,
    @SerializedName("completed_incentives")
    val completedIncentives: List<Incentive>,
    @SerializedName("summary_earning_copy")
    val summaryEarningCopy: String,
    @SerializedName("summary_lost_earning_copy")
    val summaryLostEarningCopy: String?
)
