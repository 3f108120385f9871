/*
 * Gson model for one earnings line. Only title and amount are required constructor arguments; when
 * it is built in Kotlin, the other fields default to null, or to false for infoDetails.
 */
package com.rennenia.earnings.models

import com.google.gson.annotations.SerializedName

/**
 * infoExtra holds further InfoEarnings of the same shape, so entries can nest as a tree.
 */
data class InfoEarnings(

    @SerializedName("title")
    val title: String,

    @SerializedName("amount")
    val amount: Double,

    @SerializedName("description")
    val description: String? = null,

    @SerializedName("info_details")
    val infoDetails: Boolean? = false,

    @SerializedName("info_description")
    val infoDescription: String? = null,

    @SerializedName("color")
    val color: String? = null,

    @SerializedName("value")
    val value: Float? = null,

    @SerializedName("multiplier")
    val multiplier: Multiplier? = null,

    @SerializedName("action_navigation")
    val navigation: Boolean? = null,

    @SerializedName("info_extra")
    val infoExtra: List<InfoEarnings>? = null
)
