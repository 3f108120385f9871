/*
 * Wraps the list of strings under the JSON key ids.
 */
package com.rennenia.chat.dao

import com.google.gson.annotations.SerializedName

/**
 * If ids is absent, Gson leaves it null despite the non-null type.
 */
data class WidgetResponse(
    @SerializedName("ids")
    val ids: List<String>
)
