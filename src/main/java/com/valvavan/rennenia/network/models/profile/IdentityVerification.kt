/*
 * Carries one identity verification record, which Gson fills from JSON by matching each
 * SerializedName key to its property.
 */
package com.valvavan.rennenia.network.models.profile

import com.google.gson.annotations.SerializedName

/**
 * Only provider, verificationFlow and callback are declared non-null; the JSON key flow_type lands
 * in the property named type.
 */
data class IdentityVerification(
    @SerializedName("provider")
    val provider: String,
    @SerializedName("verification_flow")
    val verificationFlow: String,
    @SerializedName("transaction_code")
    val transactionCode: String?,
    @SerializedName("callback")
    val callback: String,
    @SerializedName("requirement_id")
    val requirementId: Int?,
    @SerializedName("country_code")
    val countryCode: String?,
    @SerializedName("workflow")
    val workflow: String?,
    @SerializedName("flow_type")
    val type: String?
)
