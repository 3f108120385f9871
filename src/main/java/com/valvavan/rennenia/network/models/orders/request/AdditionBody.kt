/*
 * Request body whose JSON "type" field defaults to "approve" when no value is given.
 */
package com.valvavan.rennenia.network.models.orders.request

import com.google.gson.annotations.SerializedName

data class AdditionBody(
    @SerializedName("type")
    val type : String = "approve"
)
