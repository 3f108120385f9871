package com.rennenia.earnings.models

import com.google.gson.annotations.SerializedName

/** A category of a payment gateway's fields, in display order by weight. */
data class CategoryMetadata(
    @SerializedName("category")
    val category: String,
    @SerializedName("description")
    val description: String?,
    @SerializedName("weight")
    val weight: Int?
)
