/*
 * Gson-parsed response carrying a status string and the list of rating questions.
 */
package com.valvavan.rennenia.network.models.support

import com.google.gson.annotations.SerializedName

data class RateSupportResponse(
    @SerializedName("status") val status: String,
    @SerializedName("data") val data: List<RatingData>
)
