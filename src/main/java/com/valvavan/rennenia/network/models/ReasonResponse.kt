/*
 * Holds one reason read from JSON, with Gson filling each field from its annotated key.
 */
package com.valvavan.rennenia.network.models

import com.google.gson.annotations.SerializedName

data class ReasonResponse(
        @SerializedName("id")
        val id: Int,
        @SerializedName("key")
        val key: String,
        @SerializedName("description")
        val description: String
)
