/*
 * Describes one registration document: its review status, identification number, description,
 * length limits and optional parameters.
 */
package com.valvavan.rennenia.network.models.profile

import com.google.gson.annotations.SerializedName

/**
 * The JSON key params maps to the nullable documentParams property.
 */
data class RegisterDocumentInformation(
    @SerializedName("review_status")
    val reviewStatus: String,
    @SerializedName("identification_number")
    val identificationNumber: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("min_length")
    val minLength: Int,
    @SerializedName("max_length")
    val maxLength: Int,
    @SerializedName("params")
    val documentParams: DocumentsParams?,
)
