/*
 * A breakdown bundle; toEarningsBreakdownBundleView parses its id to find a matching order.
 */
package com.rennenia.earnings.models

import com.google.gson.annotations.SerializedName

data class EarningsBreakdownBundle(
    @SerializedName("name")
    val name: String,
    @SerializedName("id")
    val id: String,
)
