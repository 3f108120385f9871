/*
 * Carries the text Gson maps for an instructions prompt: a button label plus a window's title and
 * description.
 */
package com.valvavan.rennenia.network.models.registry

import com.google.gson.annotations.SerializedName

data class InstructionsRequirement(
    @SerializedName("label_button")
    val labelButton: String,
    @SerializedName("window_title")
    val windowTitle: String,
    @SerializedName("window_description")
    val windowDescription: String
)
