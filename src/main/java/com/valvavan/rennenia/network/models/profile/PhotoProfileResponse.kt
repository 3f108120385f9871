/*
 * Gson model for a response that carries a single path string.
 */
package com.valvavan.rennenia.network.models.profile

import com.google.gson.annotations.SerializedName

data class PhotoProfileResponse(
    @SerializedName("path") val path: String
)
