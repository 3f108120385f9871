package com.valvavan.rennenia.network.models.helpCenter

import com.google.gson.annotations.SerializedName

/** A SAM option with has_validation, sent for validation on an order. */
data class ValidateSAMOptionBody(
    @SerializedName("typification")
    val typification: String,
    @SerializedName("order_id")
    val orderId: String
)
