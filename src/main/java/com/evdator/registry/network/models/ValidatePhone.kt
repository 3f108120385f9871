package com.evdator.registry.network.models

import unnamed.SerializedName

/**
 * The property email is written and read under the key telephone.
 */
data class ValidatePhone(
    @SerializedName("telephone") val email: String,
)
