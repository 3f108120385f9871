/*
 * Gson model for the home connection-control object, holding a reason and a diamond-button flag.
 */
package com.valvavan.rennenia.network.models.home

import com.google.gson.annotations.SerializedName

data class AtnControlConnection(
  @SerializedName("reason") val reason: String,
  @SerializedName("show_diamond_button") val showDiamondButton: Boolean,
)
