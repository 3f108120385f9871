/*
 * Gson-mapped header entry pairing a JSON "name" string with a float "value".
 */
package com.rennenia.earnings.models

import com.google.gson.annotations.SerializedName

data class ItemHeader(
    @SerializedName("name")
    val name: String,
    @SerializedName("value")
    val value: Float
)
