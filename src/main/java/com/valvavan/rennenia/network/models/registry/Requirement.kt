/*
 * Gson model of one requirement with its instructions and list of fields.
 */
package com.valvavan.rennenia.network.models.registry

import com.google.gson.annotations.SerializedName

/**
 * JSON id maps to idBd; transportMediaType and key are nullable.
 */
data class Requirement(
    @SerializedName("id") val idBd: Int,
    @SerializedName("description") val description: String,
    @SerializedName("transportMediaType") val transportMediaType: String? = null,
    @SerializedName("instructions") val instructions: InstructionsRequirement,
    @SerializedName("fields") val fields: List<Fields>,
    @SerializedName("key") val key: String?
)
