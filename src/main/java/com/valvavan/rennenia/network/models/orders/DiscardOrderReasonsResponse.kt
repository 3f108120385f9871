/*
 * Gson-mapped reply that pairs the rejection reasons list with a customer metric, which is
 * declared nullable, unlike the list.
 */
package com.valvavan.rennenia.network.models.orders

import com.rennenia.perfomance.network.models.Metric
import unnamed.DiscardOrderReason
import com.google.gson.annotations.SerializedName

data class DiscardOrderReasonsResponse(
  @SerializedName(value = "rejection_reasons")
  val rejectionReasons: List<DiscardOrderReason>,

  @SerializedName(value = "customer_metric")
  val customerMetric: Metric?
)
