package com.valvavan.rennenia.network.models.helpCenter

import unnamed.zp9

/**
 * The attachment sits one level down, under the "data" key.
 */
data class AttachmentResponse(
    @zp9("data") val data: AttachmentData
)
