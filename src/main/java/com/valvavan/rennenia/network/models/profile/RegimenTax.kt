/*
 * Pairs an integer code with its text value, as read from JSON.
 */
package com.valvavan.rennenia.network.models.profile

import com.google.gson.annotations.SerializedName

data class RegimenTax(
    @SerializedName("code")
    val code: Int,
    @SerializedName("value")
    val value: String,
)
