/*
 * Gson model of a chat notification with icon, title, body, deep link and a WidgetAmplitude
 * payload, all declared non-null.
 */
package com.rennenia.chat.dao

import com.google.gson.annotations.SerializedName

data class WidgetChatNotification(
        @SerializedName("icon") val icon: String,
        @SerializedName("title")val title: String,
        @SerializedName("body")val body: String,
        @SerializedName("deeplink")val deepLink: String,
        @SerializedName("amplitude")val amplitude: WidgetAmplitude
)
