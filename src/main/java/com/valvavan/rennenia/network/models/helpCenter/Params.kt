/*
 * Gson-mapped settings holding a time value, a minimum length and an optional list of redirect
 * keys.
 */
package com.valvavan.rennenia.network.models.helpCenter

import com.google.gson.annotations.SerializedName

/**
 * Only redirectKeys is nullable, so callers must handle a missing key list.
 */
data class Params(
    @SerializedName("time")
    val time: Long,
    @SerializedName("min_length")
    val minLength: Int,
    @SerializedName("redirect_keys")
    val redirectKeys: List<String>?
)
