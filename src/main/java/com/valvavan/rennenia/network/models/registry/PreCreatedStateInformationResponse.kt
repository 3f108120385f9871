/*
 * Gson model of four flags, read from the show_* keys, that tell which of birth date, first name,
 * last name and gender to show.
 */
package com.valvavan.rennenia.network.models.registry

import com.google.gson.annotations.SerializedName

data class PreCreatedStateInformationResponse(
    @SerializedName("show_birth_date")
    val showBirthDate: Boolean,
    @SerializedName("show_first_name")
    val showFirstName: Boolean,
    @SerializedName("show_last_name")
    val showLastNate: Boolean,
    @SerializedName("show_gender")
    val showGender: Boolean
)
