/*
 * Holds barcode data parsed by Gson; every field is nullable, so any key may be absent.
 */
package com.rennenia.earnings.models

import com.google.gson.annotations.SerializedName

data class Barcode(
    @SerializedName("code")
    val code: String?,
    @SerializedName("redirect")
    val redirect: String?,
    @SerializedName("format_code")
    val formatCode: String?,
    @SerializedName("image")
    val image: String?,
)
