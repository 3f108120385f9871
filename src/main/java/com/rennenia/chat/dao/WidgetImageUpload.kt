/*
 * Gson model of an image upload widget with a title, a button and mutable upload state.
 */
package com.rennenia.chat.dao

import com.google.gson.annotations.SerializedName

data class WidgetImageUpload(
        @SerializedName("title") val title: String,
        @SerializedName("button") val button: WidgetImageUploadButton,
        @SerializedName("widgetResponse") var widgetResponse: WidgetImageUploadResponse? = null,
        @SerializedName("isLoading") var isLoading: Boolean = false,
)
