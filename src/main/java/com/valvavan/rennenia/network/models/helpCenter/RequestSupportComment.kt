/*
 * Maps a request comment from JSON: uploads as strings, plus a body that stays null when absent.
 */
package com.valvavan.rennenia.network.models.helpCenter

import com.google.gson.annotations.SerializedName

data class RequestSupportComment(
    @SerializedName("uploads")
    val uploads: List<String>,
    @SerializedName("body")
    val body: String?
)
