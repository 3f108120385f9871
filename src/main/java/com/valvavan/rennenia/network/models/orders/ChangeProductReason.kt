package com.valvavan.rennenia.network.models.orders

import com.google.gson.annotations.SerializedName

/** A reason to change or remove a product. */
data class ChangeProductReason(
    @SerializedName("id")
    val id: Int,
    @SerializedName("reason")
    val reason: String
)
