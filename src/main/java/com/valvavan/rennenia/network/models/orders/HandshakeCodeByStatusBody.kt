/*
 * Request body that Gson serializes with the code and order_status, both non-nullable strings.
 */
package com.valvavan.rennenia.network.models.orders

import com.google.gson.annotations.SerializedName

data class HandshakeCodeByStatusBody(
    @SerializedName(value = "code") val code: String,
    @SerializedName(value = "order_status") val orderStatus: String
)
