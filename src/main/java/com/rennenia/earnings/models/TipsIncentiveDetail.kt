/*
 * Gson reads JSON information into note and icon into icon, both nullable.
 */
package com.rennenia.earnings.models

import com.google.gson.annotations.SerializedName

data class TipsIncentiveDetail(
    @SerializedName("information")
    val note: String?,
    @SerializedName("icon")
    val icon: String?
)
