/*
 * Gson-mapped delivery state entry. All four fields are nullable strings, so readers must handle
 * null even though the defaults are empty.
 */
package com.valvavan.rennenia.network.models.orders

import com.google.gson.annotations.SerializedName

data class DeliveryState(
  @SerializedName(value = "hour")
  val hour: String? = "",

  @SerializedName(value = "status")
  val status: String? = "",

  @SerializedName(value = "timestamp")
  val timestamp: String? = "",

  @SerializedName(value = "type")
  val type: String? = ""
)
