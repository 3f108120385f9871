/*
 * Gson model pairing a numeric id with its message text.
 */
package com.valvavan.rennenia.network.models.orders

import com.google.gson.annotations.SerializedName

data class ReasonMessage(
        @SerializedName("id") val id: Int,
        @SerializedName("message") val message: String
)
