/*
 * Carries the email and name of a support document's requester, read from JSON.
 */
package com.valvavan.rennenia.network.models.helpCenter

import com.google.gson.annotations.SerializedName

data class RequesterSupport(
    @SerializedName("email")
    val email: String,
    @SerializedName("name")
    val name: String
)
