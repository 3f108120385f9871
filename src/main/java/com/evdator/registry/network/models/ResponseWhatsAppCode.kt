/*
 * Gson-mapped response: success flag, nullable token from the uuid key, and seconds_to_expire as a
 * String.
 */
package com.evdator.registry.network.models

import com.google.gson.annotations.SerializedName

data class ResponseWhatsAppCode(
        @SerializedName("success") val success: Boolean,
        @SerializedName("uuid") val token: String?,
        @SerializedName("seconds_to_expire") val timeToExpire: String
)
