/*
 * Maps a JSON object's identification, email and phone_number keys to nullable fields.
 */
package com.valvavan.rennenia.network.models.registry

import com.google.gson.annotations.SerializedName

data class DuplicateIdentificationData(
    @SerializedName("identification")
    val identificationData: String?,
    @SerializedName("email")
    val emailData: String?,
    @SerializedName("phone_number")
    val phoneData: String?
) {
    /**
     * Each getter returns an empty string in place of a null raw value.
     */
    val identification: String
        get() = identificationData.orEmpty()
    val email: String
        get() = emailData.orEmpty()
    val phone: String
        get() = phoneData.orEmpty()
}
