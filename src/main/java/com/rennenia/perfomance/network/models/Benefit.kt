/*
 * Gson model of a benefit: an optional icon and a description.
 */
package com.rennenia.perfomance.network.models

import com.google.gson.annotations.SerializedName

data class Benefit(
  @SerializedName("icon") val icon: String?,
  @SerializedName("description") val description: String
)
