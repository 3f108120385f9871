/*
 * Gson maps one card entry here: its key and its completed, required and visibility flags, with
 * visible read from must_be_shown.
 */
package com.valvavan.rennenia.network.models.informationcards

import com.google.gson.annotations.SerializedName

data class CardOptions(
  @SerializedName("key")
  val key: String,

  @SerializedName("is_completed")
  val isCompleted: Boolean,

  @SerializedName("must_be_shown")
  val visible: Boolean,

  @SerializedName("is_required")
  val isRequired: Boolean
)
