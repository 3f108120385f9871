/*
 * Gson model for one active card returned by the server, each property filled from the JSON field
 * named in its annotation. Only additionalParams and replacement are declared nullable.
 */
package com.rennenia.earnings.models

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these fields by reflection, so a JSON field that is missing is not checked against
 * the non-null Kotlin types.
 */
data class ActiveCardsResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("gateway")
    val gateway: String,
    @SerializedName("gateway_description")
    val gatewayDescription: String,
    @SerializedName("user_id")
    val userId: Int,
    @SerializedName("user_type")
    val userType: String,
    @SerializedName("account")
    val account: String,
    @SerializedName("account_full")
    val accountFull: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("additional_params")
    val additionalParams: List<AdditionalParams>?,
    @SerializedName("reference")
    val reference: String,
    @SerializedName("replacement")
    val replacement: Replacement?,
    @SerializedName("status")
    val status: String,
    @SerializedName("is_active")
    val isActive: Boolean,
    @SerializedName("created_at")
    val createdAt: String
)
