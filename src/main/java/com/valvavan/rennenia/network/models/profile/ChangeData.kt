/*
 * Gson model holding the phone number state as a plain string.
 */
package com.valvavan.rennenia.network.models.profile

import com.google.gson.annotations.SerializedName

data class ChangeData (
    @SerializedName("phone_number_state") val phoneNumberState: String,
)
