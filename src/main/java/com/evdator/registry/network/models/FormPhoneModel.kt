/*
 * Gson model of phone length limits from min_length and max_length.
 */
package com.evdator.registry.network.models

import com.google.gson.annotations.SerializedName

data class FormPhoneModel(
    @SerializedName("min_length") val minLength: Int,
    @SerializedName("max_length") val maxLength: Int
)
