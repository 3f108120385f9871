/*
 * Handshake check-in body; type and value default to null and, under Gson's default settings, are
 * omitted from the JSON.
 */
package com.valvavan.rennenia.network.models.orders.request

import com.google.gson.annotations.SerializedName

data class CheckInStoreHandshakeBody(
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("value")
    val value: String? = null
): ChangeOrderStateBody()
