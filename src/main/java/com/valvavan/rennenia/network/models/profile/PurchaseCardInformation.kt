/*
 * Holds the texts, image reference and button visibility flags of a purchase card, mapped by Gson
 * from snake_case JSON keys through SerializedName.
 */
package com.valvavan.rennenia.network.models.profile

import com.google.gson.annotations.SerializedName

/**
 * Each of the three buttons has a nullable label and a separate Boolean show flag, so a label can
 * be null whatever its flag says.
 */
data class PurchaseCardInformation(

    @SerializedName("title_label_text")
    val title: String,

    @SerializedName("description_label_text")
    val description: String,

    @SerializedName("information_label_text")
    val informationText: String,

    @SerializedName("image_resource")
    val imageResource: String,

    @SerializedName("information_button_text")
    val informationButtonText: String?,

    @SerializedName("activate_card_button_text")
    val activateButtonText: String?,

    @SerializedName("request_card_button_text")
    val requestButtonText: String?,

    @SerializedName("show_information_button")
    val showInformationButton: Boolean,

    @SerializedName("show_activation_card_button")
    val showActivationButton: Boolean,

    @SerializedName("show_request_card_button")
    val showRequestButton: Boolean,

    )
