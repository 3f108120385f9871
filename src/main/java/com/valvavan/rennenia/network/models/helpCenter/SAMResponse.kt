/*
 * Gson model that pairs the success flag, read into state, with the options list read from data.
 */
package com.valvavan.rennenia.network.models.helpCenter

import com.google.gson.annotations.SerializedName

data class SAMResponse(
    @SerializedName("success")
    val state: Boolean,
    @SerializedName("data")
    val options: List<SAMOption>
)
