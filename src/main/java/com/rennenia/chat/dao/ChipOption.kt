/*
 * Gson model for one selectable chip: its id, value, type and whether it is checked.
 */
package com.rennenia.chat.dao

import com.google.gson.annotations.SerializedName

data class ChipOption(
  @SerializedName("id") val id: String?,
  @SerializedName("value") val value: String?,
  @SerializedName("type") val type: String?,
  @SerializedName("checked") val checked: Boolean?
)
