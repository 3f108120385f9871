/*
 * Gson fills this from a time payload: the timestamp, the offset and a nested timezone object.
 */
package com.valvavan.rennenia.network.models.time

import com.google.gson.annotations.SerializedName

data class TimeInformationResponse(
    @SerializedName("timestamp")
    val timestamp: Long,
    @SerializedName("offset")
    val offset: Long,
    @SerializedName("timezone")
    val timeZone: TimeZone
)
