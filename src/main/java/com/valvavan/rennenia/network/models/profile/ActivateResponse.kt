/*
 * Gson model of an activation reply: a status flag and an optional identity_verification object.
 */
package com.valvavan.rennenia.network.models.profile

import com.google.gson.annotations.SerializedName

data class ActivateResponse(
    @SerializedName("status")
    val status: Boolean,

    @SerializedName("identity_verification")
    val strictActivation: StrictActivation?
)
