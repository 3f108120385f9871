/*
 * Gson model for a product shown in a widget; the JSON "id" maps to productId.
 */
package com.rennenia.chat.dao

import com.google.gson.annotations.SerializedName

data class ItemWidgetProduct(
  @SerializedName("id") val productId: String?,
  @SerializedName("title") val title: String?,
  @SerializedName("image_url") val imageUrl: String?
)
