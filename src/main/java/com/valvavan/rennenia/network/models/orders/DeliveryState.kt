package com.valvavan.rennenia.network.models.orders

import unnamed.zp9

/**
 * Each field defaults to an empty string but can still be null.
 */
data class DeliveryState(
  @zp9(value = "hour")
  val hour: String? = "",

  @zp9(value = "status")
  val status: String? = "",

  @zp9(value = "timestamp")
  val timestamp: String? = "",

  @zp9(value = "type")
  val type: String? = ""
)
