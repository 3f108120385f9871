/*
 * Gson model for the offline home response. All five JSON fields are nullable. Widgets are read
 * through a non-null view of the raw list.
 */
package com.valvavan.rennenia.network.models.home

import com.google.gson.annotations.SerializedName

data class HomeOfflineResponse(
  @SerializedName("widgets") private val listWidgets: List<Map<String, Any>>?,
  @SerializedName("queue_management") val queueManagement: QueueManagement?,
  @SerializedName("videos_carousel") val videosCarousel: List<ResourceCarousel>?,
  @SerializedName("blog_carousel") val blogs: List<ResourceCarousel>?,
  @SerializedName("atn_control_connection") val atnControlConnection: AtnControlConnection? = null,
) {

  /**
   * Yields an empty list when the JSON has no widgets array, so callers need no null check; each
   * widget stays an untyped map.
   */
  val widgets: List<Map<String, Any>>
    get() = listWidgets ?: emptyList()
}
