/*
 * Gson-mapped email and nullable password, nested in PersonalInformationRegistry as applicantUser.
 */
package com.evdator.registry.network.models

import com.google.gson.annotations.SerializedName

data class RegistrationLoginBody(
    @SerializedName("email") val email: String,
    @SerializedName("password") val password: String?
)
