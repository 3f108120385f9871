/*
 * Holds one option of an options-list widget, filled by Gson through the key named in each
 * SerializedName annotation.
 */
package com.rennenia.chat.dao

import com.google.gson.annotations.SerializedName

/**
 * Some property names differ from their JSON keys: imageUrl reads image_uri and values reads
 * label_names. A property can be renamed freely, but editing a key string changes which JSON field
 * is read.
 */
data class WidgetOptionsListWithButtonValues(
    @SerializedName("id")
    val id: String,
    @SerializedName("article_id")
    val articleId: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("icon")
    val icon: String,
    @SerializedName("image_uri")
    val imageUrl: String,
    @SerializedName("iconSelected")
    val iconSelected: String,
    @SerializedName("label_names")
    val values : ArrayList<String>,
    @SerializedName("url")
    val url: String,
    @SerializedName("amplitude_event")
    val amplitudeEvent: String,
    @SerializedName("next_step")
    val nextStep: String
)
