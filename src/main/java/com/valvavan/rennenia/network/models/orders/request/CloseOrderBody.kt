/*
 * Request body for closing an order, mapping each optional detail to the JSON key in its
 * SerializedName annotation.
 */
package com.valvavan.rennenia.network.models.orders.request

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so callers can set any subset by name; the second group holds
 * store, user, document and logistic signature details.
 */
data class CloseOrderBody(
    @SerializedName("evidence_pic")
    val evidencePicUrl: String? = null,
    @SerializedName("person_left_order")
    val personLeftOrder: String? = null,
    @SerializedName("additional_comments")
    val additionalComments: String? = null,
    @SerializedName("signature")
    val imageSignature: String? = null,
    @SerializedName("is_drunk")
    val isDrunk: Boolean? = null,
    @SerializedName("birthdate")
    val birthDate: String? = null,

    @SerializedName("store_type")
    val storeType: String? = null,
    @SerializedName("user_name")
    val userName: String? = null,
    @SerializedName("document_type")
    val documentType: String? = null,
    @SerializedName("document_number")
    val documentNumber: String? = null,
    @SerializedName("logisticSignature")
    val logisticSignature: String? = null,
) {
    /**
     * Shortcut for that second group: the five values pass to the primary constructor by name, and
     * the evidence picture, person, comments, signature, drunk flag and birth date stay null.
     */
    constructor(
        storeType: String?,
        userName: String?,
        document_type: String?,
        document_number: String?,
        logisticSignature: String?
    ) : this(
        storeType = storeType,
        userName = userName,
        documentType = document_type,
        documentNumber = document_number,
        logisticSignature = logisticSignature
    )
}
