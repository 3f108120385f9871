/*
 * Gson-mapped reply to a call request, returning a numeric id together with the order id.
 */
package com.valvavan.rennenia.network.models.helpCenter

import com.google.gson.annotations.SerializedName

/**
 * phoneCall reads the "phone_to_call" key and is nullable, so callers must handle a missing
 * number.
 */
data class RequestCallResponse(
    @SerializedName("id")
    val id: Int,

    @SerializedName("order_id")
    val orderId: String,

    @SerializedName("phone_to_call")
    val phoneCall: String?
)
