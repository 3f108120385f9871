/*
 * Gson model for one carousel entry; the home response uses it for both the videos and blog
 * carousels.
 */
package com.valvavan.rennenia.network.models.home

import com.google.gson.annotations.SerializedName

data class ResourceCarousel(
  @SerializedName("resource_id") val id: Int,
  @SerializedName("title") val title: String,
  @SerializedName("description") val description: String,
  @SerializedName("cover_image") val coverImage: String,
  @SerializedName("url") val url: String,
  @SerializedName("length") val length: String?,
)
