/*
 * Gson request body that puts a DocumentsParams object under the JSON key params, next to a key
 * string.
 */
package com.valvavan.rennenia.network.models.profile

import com.google.gson.annotations.SerializedName

data class DocumentsRegisterBody(
    @SerializedName("params")
    val documentParams: DocumentsParams,
    @SerializedName("key")
    val key: String
)
