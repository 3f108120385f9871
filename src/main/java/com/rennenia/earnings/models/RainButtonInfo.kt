/*
 * The flag is nullable, so it is null when the JSON omits show_rain_button.
 */
package com.rennenia.earnings.models

import com.google.gson.annotations.SerializedName

data class RainButtonInfo (
    @SerializedName("show_rain_button")
    val showRainButton: Boolean?
)
