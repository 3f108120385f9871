/*
 * Gson keeps the rate_value JSON field as a nullable string.
 */
package com.rennenia.perfomance.network.models

import com.google.gson.annotations.SerializedName

data class AcceptanceRate(
  @SerializedName("rate_value") val rateValue: String?,
)
