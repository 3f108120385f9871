/*
 * Gson model of the image upload widget's button, holding type, style, text and icon strings.
 */
package com.rennenia.chat.dao

import com.google.gson.annotations.SerializedName

data class WidgetImageUploadButton(
        @SerializedName("type")val type: String,
        @SerializedName("style")val style: String,
        @SerializedName("text")val text: String,
        @SerializedName("icon")val icon: String
)
