package com.rennenia.earnings.models

import com.google.gson.annotations.SerializedName

/*
This class is the response of Gateway service
 */
data class GatewayResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("params")
    val params: List<Params>,
    @SerializedName("main_title")
    val title: String?,
    @SerializedName("main_title_description")
    val subTitle: String?,
    @SerializedName("additional_params")
    val additionalParams: List<Params>?,
    @SerializedName("category_metadata")
    val categoryMetadata: List<CategoryMetadata>?
)
