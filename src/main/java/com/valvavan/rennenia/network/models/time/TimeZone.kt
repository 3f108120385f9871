/*
 * This is the inner timezone object. Its name string also sits under the JSON key timezone.
 */
package com.valvavan.rennenia.network.models.time

import com.google.gson.annotations.SerializedName

data class TimeZone(
    @SerializedName("timezone")
    val timeZone: String
)
