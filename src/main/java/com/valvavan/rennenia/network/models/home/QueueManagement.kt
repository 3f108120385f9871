/*
 * Gson model for the queue-management section, holding only a banner string.
 */
package com.valvavan.rennenia.network.models.home

import com.google.gson.annotations.SerializedName

data class QueueManagement(
  @SerializedName("banner") val banner: String,
)
