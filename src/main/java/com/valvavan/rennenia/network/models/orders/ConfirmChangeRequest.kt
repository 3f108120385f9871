package com.valvavan.rennenia.network.models.orders

import com.google.gson.annotations.SerializedName

/** Confirms a change of one product of an order. */
data class ConfirmChangeRequest(
    @SerializedName("change_type")
    val changeType: String,
    @SerializedName("product_id")
    val productId: String
)
