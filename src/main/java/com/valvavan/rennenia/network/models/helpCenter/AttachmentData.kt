package com.valvavan.rennenia.network.models.helpCenter

import unnamed.zp9

/**
 * Keys mix snake and camel case ("create_at" beside "updatedAt"), so keep each string exactly as
 * written.
 */
data class AttachmentData(
    @zp9("_id") val id: String,
    @zp9("resourceId") val resourceId: String,
    @zp9("provider") val provider: String,
    @zp9("mime_type") val mimeType: String,
    @zp9("filename") val fileName: String,
    @zp9("size") val size: Int,
    @zp9("s3_resource_id") val s3ResourceId: String,
    @zp9("location") val location: String,
    @zp9("create_at") val createAt: String,
    @zp9("updatedAt") val updatedAt: String
)
