/*
 * Gson model of applicantUser: a required email and a nullable password.
 */
package com.evdator.registry.network.models

import com.google.gson.annotations.SerializedName

data class CandidateLogin(
    @SerializedName("email") val email: String,
    @SerializedName("password") val password: String?
)
