/*
 * Holds an active flag and an availability date, kept as an unparsed JSON string.
 */
package com.rennenia.earnings.models

import com.google.gson.annotations.SerializedName

data class Replacement(
    @SerializedName("active")
    val active: Boolean,
    @SerializedName("date_available")
    val dateAvailable: String
)
