/*
 * Gson model of a release option whose reasonId is typed as a String.
 */
package com.valvavan.rennenia.network.models.orders

import com.google.gson.annotations.SerializedName

data class ReleaseOptionsResponse(
        @SerializedName("title") val title: String,
        @SerializedName("reason_id") val reasonId: String
)
