/*
 * Gson model of rejected-state details: whether the process can be resurrected, plus an optional
 * review response code and duplicate identification data.
 */
package com.valvavan.rennenia.network.models.registry

import com.google.gson.annotations.SerializedName

data class RejectedStateInformationResponse(
    @SerializedName("can_resurrect")
    val canResurrect: Boolean,
    @SerializedName("process")
    val process: String,
    @SerializedName("review_response_code")
    val reviewResponseCode: String?,
    @SerializedName("duplicate_identification_data")
    val duplicateIdentificationData: DuplicateIdentificationData?
)
