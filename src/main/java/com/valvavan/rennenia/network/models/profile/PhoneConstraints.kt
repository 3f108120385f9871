/*
 * Gson model for the minimum and maximum length of a phone number.
 */
package com.valvavan.rennenia.network.models.profile

import com.google.gson.annotations.SerializedName

data class PhoneConstraints(
    @SerializedName("min_length") val minLength: Int,
    @SerializedName("max_length") val maxLength: Int
)
