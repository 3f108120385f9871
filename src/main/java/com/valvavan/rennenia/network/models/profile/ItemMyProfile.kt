package com.valvavan.rennenia.network.models.profile

import com.google.gson.annotations.SerializedName

/** profile item data, with the state of its task **/
data class ItemMyProfile(

    @SerializedName("key")
    val key: String,
    @SerializedName("option_text")
    val optionText: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("status_text")
    val statusText: String,
    @SerializedName("icon")
    val icon: String,
    @SerializedName("task_state")
    val taskState: String?,
    @SerializedName("task_state_label")
    val textTag: String?
)
