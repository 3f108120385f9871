package com.valvavan.rennenia.network.models.helpCenter

import com.google.gson.annotations.SerializedName

/** What a support screen button does: open a deep link, or go on with a typification. */
data class WidgetAction(
    @SerializedName("name")
    val name: String,
    @SerializedName("is_deep_link")
    val isDeepLink: Boolean,
    @SerializedName("action")
    val action: Action
) {
    data class Action(
        @SerializedName("link")
        val link: String?,
        @SerializedName("typification")
        val typification: String?
    )
}
