/*
 * The breakdown header holds the total, colors and items; link_information fills url, and url and
 * taxes may be null.
 */
package com.rennenia.earnings.models

import com.google.gson.annotations.SerializedName

data class EarningsBreakdownHeader(
    @SerializedName("total_amount")
    val amount: Double,
    @SerializedName("colors")
    val colors: ArrayList<String>,
    @SerializedName("items")
    val items: ArrayList<ItemHeader>,
    @SerializedName("link_information")
    val url: String? = null,
    @SerializedName("taxes")
    val taxes: ArrayList<InfoEarnings>? = null
)
