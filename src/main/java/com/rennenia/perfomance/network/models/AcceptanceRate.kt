package com.rennenia.perfomance.network.models

import unnamed.zp9

/**
 * The rate is nullable text, not a number; parse it before comparing.
 */
data class AcceptanceRate(
  @zp9("rate_value") val rateValue: String?,
)
