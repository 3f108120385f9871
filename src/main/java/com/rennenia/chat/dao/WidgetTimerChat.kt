package com.rennenia.chat.dao

import unnamed.JsonName

data class WidgetTimerChat(
    @JsonName("title") val title: String?,
    @JsonName("subtitle") val subtitle: String?,
    @JsonName("final_date") val finalDate: String,
    @JsonName("icon") val icon: String,
    @JsonName("new_title") val newTitle: String?,
    @JsonName("new_subtitle") val newSubtitle: String?,
    @JsonName("new_icon") val newIcon: String,
    @JsonName("show_modal_type") val showModalType: String?
)
