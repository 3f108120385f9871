/*
 * Holds the fields Gson reads from an image upload reply: stored path, content length and type,
 * storekeeper id and owner type.
 */
package com.valvavan.rennenia.network.models.registry

import com.google.gson.annotations.SerializedName

data class ImageUploadResponse(
    @SerializedName("path") val path: String,
    @SerializedName("content_length") val contentLength: Int,
    @SerializedName("content_type") val contentType: String,
    @SerializedName("storekeeper_id") val storekeeperId: Long,
    @SerializedName("owner_type") val ownerType: String
)
