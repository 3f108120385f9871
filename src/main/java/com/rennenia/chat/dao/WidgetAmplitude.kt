/*
 * Gson model holding two strings read from the JSON "view" and "confirm" keys.
 */
package com.rennenia.chat.dao

import com.google.gson.annotations.SerializedName

data class WidgetAmplitude(@SerializedName("view") val view: String, @SerializedName("confirm")val confirm: String)
