/*
 * Gson model of a text widget with a type and its text.
 */
package com.valvavan.rennenia.network.models.helpCenter

import com.google.gson.annotations.SerializedName

/**
 * Implements Widgetable by overriding name and hidden, both nullable, so JSON may omit them.
 */
data class TextWidget(
    @SerializedName("type")
    val type: String,
    @SerializedName("text")
    val text: String,
    @SerializedName("name")
    override val name: String?,
    @SerializedName("hidden")
    override val hidden: Boolean?
) : Widgetable
