/*
 * Wraps a single attachment's metadata under the JSON key data.
 */
package com.valvavan.rennenia.network.models.helpCenter

import com.google.gson.annotations.SerializedName

data class AttachmentResponse(
    @SerializedName("data") val data: AttachmentData
)
