/*
 * Gson-mapped comment payload: the text goes in "body" and upload strings in "uploads".
 */
package com.valvavan.rennenia.network.models.helpCenter

import com.google.gson.annotations.SerializedName

data class CommentModel(
    @SerializedName("body")
    val body: String,
    @SerializedName("uploads")
    val uploads: List<String>
)
