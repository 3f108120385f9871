/*
 * Gson wrapper for a single earnings amount, which defaults to 0.0.
 */
package com.valvavan.rennenia.network.models.rescueFlow.confirm

import com.google.gson.annotations.SerializedName

data class EarningsConfirm(
  @SerializedName("release_prevention_earnings") val releasePreventionEarnings: Double = 0.0
)
