package com.rennenia.perfomance.network.models

import unnamed.zp9

/**
 * Either part may be null, so callers must handle each being absent.
 */
data class AcceptanceMetrics(
  @zp9("acceptance_rate") val  acceptanceRate: AcceptanceRate?,
  @zp9("counter_information") val counterInformation: CounterInformation?,
)
