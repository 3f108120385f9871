/*
 * Identifies a document by provider, owner id and optional transaction code.
 */
package com.valvavan.rennenia.network.models.profile

import com.google.gson.annotations.SerializedName

/**
 * The requirementId property is written and read under the JSON key document_id.
 */
data class ValvavanIdDocument(
    @SerializedName("provider")
    val provider: String,

    @SerializedName("document_owner_id")
    val documentOwnerId: Long,

    @SerializedName("transaction_code")
    val transactionCode: String?,

    @SerializedName("document_id")
    val requirementId: Int
)
