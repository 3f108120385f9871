/*
 * Holds three video-related strings for app views, with Gson mapping snake_case JSON keys to
 * camelCase properties.
 */
package com.valvavan.rennenia.network.models.registry

import com.google.gson.annotations.SerializedName

data class AppViewSettings(
    @SerializedName("video_url")
    val videoUrl: String,
    @SerializedName("video_preview")
    val videoPreview: String,
    @SerializedName("new_video_url")
    val newVideoUrl: String
)
