/*
 * Gson model whose address JSON key is exposed in Kotlin as addressLine1.
 */
package com.valvavan.rennenia.network.models.payments.debt

import com.google.gson.annotations.SerializedName

data class PointAddress(
    @SerializedName("address") val addressLine1: String,
)
