/*
 * Gson model for a countdown timer widget's JSON payload, with each property bound to its
 * snake_case key by SerializedName.
 */
package com.rennenia.chat.dao

import com.google.gson.annotations.SerializedName


data class WidgetTimerChat(
    @SerializedName("title") val title: String?,
    @SerializedName("subtitle") val subtitle: String?,
    @SerializedName("final_date") val finalDate: String,
    @SerializedName("icon") val icon: String,
    @SerializedName("new_title") val newTitle: String?,
    @SerializedName("new_subtitle") val newSubtitle: String?,
    @SerializedName("new_icon") val newIcon: String,
    @SerializedName("show_modal_type") val showModalType: String?
)
