/*
 * Carries a liveness record's provider, owner id and transaction code, with optional requirement,
 * country and origin fields.
 */
package com.valvavan.rennenia.network.models.profile

import com.google.gson.annotations.SerializedName

/**
 * The last three fields default to null, so callers may omit them.
 */
data class ValvavanIdLiveness(
    @SerializedName("provider")
    val provider: String,

    @SerializedName("document_owner_id")
    val documentOwnerId: Long,

    @SerializedName("transaction_code")
    val transactionCode: String?,

    @SerializedName("requirement_id")
    val requirementId: Int? = null,

    @SerializedName("country_code")
    val countryCode: String? = null,

    @SerializedName("origin")
    val origin: String? = null
)
