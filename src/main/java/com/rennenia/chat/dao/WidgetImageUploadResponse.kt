package com.rennenia.chat.dao

import unnamed.SerializedName

/**
 * Referenced by WidgetImageUpload.widgetResponse, which defaults to null.
 */
data class WidgetImageUploadResponse(
        @SerializedName("url") val url: String
)
