package com.valvavan.rennenia.network.models.orders

import com.rennenia.perfomance.network.models.Metric
import unnamed.DiscardOrderReason
import unnamed.zp9

/**
 * rejectionReasons is non-null, while customerMetric may be null.
 */
data class DiscardOrderReasonsResponse(
  @zp9(value = "rejection_reasons")
  val rejectionReasons: List<DiscardOrderReason>,

  @zp9(value = "customer_metric")
  val customerMetric: Metric?
)
