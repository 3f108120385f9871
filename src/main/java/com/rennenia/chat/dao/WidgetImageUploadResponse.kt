/*
 * Gson model of an image upload result, holding just a url string.
 */
package com.rennenia.chat.dao

import com.google.gson.annotations.SerializedName

data class WidgetImageUploadResponse(
        @SerializedName("url") val url: String
)
