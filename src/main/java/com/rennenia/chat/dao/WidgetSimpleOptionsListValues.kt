/*
 * Pairs an option id with its value string, both read by Gson.
 */
package com.rennenia.chat.dao

import com.google.gson.annotations.SerializedName

data class WidgetSimpleOptionsListValues(
    @SerializedName("id")
    val id: String,
    @SerializedName("value")
    val value: String
)
