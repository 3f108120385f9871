/*
 * Request body that Gson turns into JSON to validate a handshake code, with the order status, code
 * type key and status flag.
 */
package com.valvavan.rennenia.network.models.orders

import com.google.gson.annotations.SerializedName

data class HandshakeValidateCodeBody(

    @SerializedName("code")
    val code: String,

    @SerializedName("order_status")
    val orderStatus: String,

    @SerializedName("code_type_key")
    val codeTypeKey: String,

    @SerializedName("validate_by_status")
    val validateByStatus: Boolean
)
