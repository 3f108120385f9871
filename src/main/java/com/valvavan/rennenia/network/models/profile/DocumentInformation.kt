/*
 * Gson model of one document entry: its key, its status string, an optional DocumentsParams and a
 * MetadataDocument.
 */
package com.valvavan.rennenia.network.models.profile

import com.google.gson.annotations.SerializedName

data class DocumentInformation(
    @SerializedName("key")
    val key: String,

    @SerializedName("status")
    val status: String,

    @SerializedName("params")
    val params: DocumentsParams?,

    @SerializedName("metadata")
    val metadata: MetadataDocument
)
