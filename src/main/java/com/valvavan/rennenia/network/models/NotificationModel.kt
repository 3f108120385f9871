/*
 * Describes a notification through its text, its type and string-keyed params. The main button,
 * read from main_button into option, may be null, and so may the list of action names.
 */
package com.valvavan.rennenia.network.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class NotificationModel(
    @SerializedName("main_button")
    val option: NotificationOption?,
    @SerializedName("message")
    val message: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("actions")
    val actions: List<String>?,
    @SerializedName("params")
    val params: Map<String, String>,
)
