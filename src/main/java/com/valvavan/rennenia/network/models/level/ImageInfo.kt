/*
 * Gson model of a multimedia attachment, whose JSON name field is read into value.
 */
package com.valvavan.rennenia.network.models.level

import com.google.gson.annotations.SerializedName

data class ImageInfo(
  @SerializedName("id") val id: Int,
  @SerializedName("attachment_type_id") val attachmentType: String,
  @SerializedName("name") val value: String
)
