/*
 * Gson-mapped error reply whose data field, unlike message and error, may be null.
 */
package com.valvavan.rennenia.network.models.orders

import com.google.gson.annotations.SerializedName

data class DefaultErrorHandshake(
  @SerializedName("message") val message: String,
  @SerializedName("error") val error: String,
  @SerializedName("data") val data: HandshakeCodeDataResponse?
)
