/*
 * Carries identification and email, serialized by Gson under keys of the same names.
 */
package com.valvavan.rennenia.network.models.registry

import com.google.gson.annotations.SerializedName

data class AdditionalData(
        @SerializedName("identification") val identification: String,
        @SerializedName("email") val email: String
)
