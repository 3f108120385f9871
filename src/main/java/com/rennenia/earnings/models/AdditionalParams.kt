/*
 * Gson model for one entry of a card's additional_params list: a name, its value, data type and
 * description.
 */
package com.rennenia.earnings.models

import com.google.gson.annotations.SerializedName

data class AdditionalParams(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("value")
    val value: String,
    @SerializedName("data_type")
    val dataType: String,
    @SerializedName("name_description")
    val nameDescription: String
)
