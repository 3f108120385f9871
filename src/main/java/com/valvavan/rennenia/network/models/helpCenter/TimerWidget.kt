package com.valvavan.rennenia.network.models.helpCenter

import com.google.gson.annotations.SerializedName

/** A countdown on a support screen, and the widgets it shows and hides. */
data class TimerWidget(
    @SerializedName("title")
    val title: String?,
    @SerializedName("remaining_seconds")
    val remainingSeconds: Int,
    @SerializedName("widgets_to_show")
    val widgetsToShow: List<String> = emptyList(),
    @SerializedName("widgets_to_hide")
    val widgetsToHide: List<String> = emptyList()
)
