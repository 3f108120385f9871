/*
 * Gson model of one stored attachment's metadata; each property maps to a JSON key, and the keys
 * mix snake case and camel case, such as mime_type beside updatedAt.
 */
package com.valvavan.rennenia.network.models.helpCenter

import com.google.gson.annotations.SerializedName

data class AttachmentData(
    @SerializedName("_id") val id: String,
    @SerializedName("resourceId") val resourceId: String,
    @SerializedName("provider") val provider: String,
    @SerializedName("mime_type") val mimeType: String,
    @SerializedName("filename") val fileName: String,
    @SerializedName("size") val size: Int,
    @SerializedName("s3_resource_id") val s3ResourceId: String,
    @SerializedName("location") val location: String,
    @SerializedName("create_at") val createAt: String,
    @SerializedName("updatedAt") val updatedAt: String
)
