/*
 * Gson maps the acceptance_rate and counter_information JSON keys into two nullable nested
 * objects.
 */
package com.rennenia.perfomance.network.models

import com.google.gson.annotations.SerializedName

data class AcceptanceMetrics(
  @SerializedName("acceptance_rate") val  acceptanceRate: AcceptanceRate?,
  @SerializedName("counter_information") val counterInformation: CounterInformation?,
)
