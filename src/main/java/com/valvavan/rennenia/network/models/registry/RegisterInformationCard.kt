/*
 * Gson model of a registration information card; JSON key image_url fills image and label_button
 * fills labelButton.
 */
package com.valvavan.rennenia.network.models.registry

import com.google.gson.annotations.SerializedName

data class RegisterInformationCard(
    @SerializedName("key")
    val key: String,
    @SerializedName("action")
    val action: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("image_url")
    val image: String,
    @SerializedName("label_button")
    val labelButton: String
)
