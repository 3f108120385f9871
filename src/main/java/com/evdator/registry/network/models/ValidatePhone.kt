/*
 * Carries one string value, serialized by Gson under the JSON key telephone.
 */
package com.evdator.registry.network.models

import com.google.gson.annotations.SerializedName

data class ValidatePhone(
    @SerializedName("telephone") val email: String,
)
