package com.valvavan.rennenia.network.models.profile

import unnamed.SerializedName

/**
 * Minimum and maximum phone number length, both read as plain integers.
 */
data class PhoneConstraints(
    @SerializedName("min_length") val minLength: Int,
    @SerializedName("max_length") val maxLength: Int
)
