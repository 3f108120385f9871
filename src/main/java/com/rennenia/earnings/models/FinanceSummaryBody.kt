/*
 * Request body that sends a storekeeper id and an optional cutoff.
 */
package com.rennenia.earnings.models

import com.google.gson.annotations.SerializedName

/**
 * Gson omits null fields by default, so cutoff is left out unless set.
 */
data class FinanceSummaryBody(
    @SerializedName("storekeeper_id")
    val storekeeperId: Int,
    @SerializedName("cutoff")
    val cutoff: String? = null
)
