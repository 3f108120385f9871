/*
 * Maps one option entry from JSON to Kotlin properties, renaming the snake_case key has_validation
 * to hasValidation.
 */
package com.valvavan.rennenia.network.models.helpCenter

import com.google.gson.annotations.SerializedName

/**
 * The params, icon and subtitle properties are nullable and may be absent, while custom is read as
 * an integer, not a boolean.
 */
data class SAMOption(
    @SerializedName("message")
    val message: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("typification")
    val typification: String,
    @SerializedName("has_validation")
    val hasValidation: Boolean,
    @SerializedName("type")
    val type: String,
    @SerializedName("params")
    val params: Params?,
    @SerializedName("custom")
    val custom: Int,
    @SerializedName("icon")
    val icon: String?,
    @SerializedName("subtitle")
    val subtitle: String?
)
