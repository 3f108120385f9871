/*
 * Holds the data part of a handshake code reply as Gson maps it from JSON; expiration date and
 * codes may be missing.
 */
package com.valvavan.rennenia.network.models.orders

import com.google.gson.annotations.SerializedName

data class HandshakeCodeDataResponse(

    @SerializedName("retriesLeft")
    val retriesLeft: Int,

    @SerializedName("validated")
    val validated: Boolean,

    @SerializedName("expiration_date")
    val expirationDate: String?,

    @SerializedName("codes")
    val codes: List<String>?
)
