package com.valvavan.rennenia.network.models.applicationApi

import com.google.gson.annotations.SerializedName

/** One setting of the current country, as a key and its value. */
data class DataByCountry(
    @SerializedName("key")
    val key: String,
    @SerializedName("value")
    val value: String?
)
