/*
 * Gson model holding the evaluated risk as a single string.
 */
package com.valvavan.rennenia.network.models.risks

import com.google.gson.annotations.SerializedName

data class EvaluatePriceDifferenceRiskResponse(
  @SerializedName("risk")
  val risk: String
)
