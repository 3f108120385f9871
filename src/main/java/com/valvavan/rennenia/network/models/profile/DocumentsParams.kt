/*
 * Gson model of the document parameters sent as the params object of DocumentsRegisterBody; the
 * SerializedName annotations map each property to its snake_case JSON key.
 */
package com.valvavan.rennenia.network.models.profile

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so callers can fill in only the fields they have.
 */
data class DocumentsParams(
    @SerializedName("tax_identification_number")
    val taxIdentificationNumber: String? = null,
    @SerializedName("zip_code")
    val zipCode: String? = null,
    @SerializedName("regime_codes")
    val regimeCodes: List<String>? = null,
    @SerializedName("bike_id")
    val bikeId: String? = null,
    @SerializedName("fields_with_errors")
    val fieldErrors: List<String>? = null
)
