/*
 * Carries an email and a telephone, serialized under keys of the same names.
 */
package com.evdator.registry.network.models

import com.google.gson.annotations.SerializedName

data class VerifyCandidate(
    @SerializedName("email") val email: String,
    @SerializedName("telephone") val telephone: String,
)
