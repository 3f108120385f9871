/*
 * Gson model for the result of choosing an option, with a continue flag, a validation code and a
 * message.
 */
package com.valvavan.rennenia.network.models.helpCenter

import com.google.gson.annotations.SerializedName

/**
 * The redirect property is read from the JSON key data, and nextStep may be null.
 */
data class SAMOptionData(
    @SerializedName("can_continue")
    val canContinue: Boolean,
    @SerializedName("validation_code")
    val validationCode: String,
    @SerializedName("message")
    val message: String,
    @SerializedName("next_step")
    val nextStep: String?,
    @SerializedName("data")
    val redirect: KeyRedirect
)
