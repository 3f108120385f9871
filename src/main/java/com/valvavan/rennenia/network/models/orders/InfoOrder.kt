package com.valvavan.rennenia.network.models.orders

import unnamed.SerializedName

/**
 * Id and state of one order, as sent in navigation step events.
 */
data class InfoOrder(
    @SerializedName("id") val id: String,
    @SerializedName("state") val state: String
)
