/*
 * Describes a value by id, name, description and country.
 */
package com.rennenia.earnings.models

import com.google.gson.annotations.SerializedName

/**
 * internalId lacks SerializedName; Gson matches it by field name.
 */
data class ValueDefinition(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("country")
    val country: String? = null,
    val internalId: Int
)
