/*
 * Holds a parsed earnings breakdown: a header, bundles and per-item earnings, which
 * toEarningsBreakdownView turns into EarningsBreakdownView.
 */
package com.rennenia.earnings.models

import com.google.gson.annotations.SerializedName

data class EarningsBreakdown(
    @SerializedName("header")
    val header: EarningsBreakdownHeader,
    @SerializedName("list_bundle")
    val bundles: List<EarningsBreakdownBundle>,
    @SerializedName("items_earnings")
    val itemsEarnings: List<ItemsEarnings>
)
