/*
 * Gson-mapped legal instruction text paired with an integer priority.
 */
package com.rennenia.earnings.models

import com.google.gson.annotations.SerializedName

data class Legal(
    @SerializedName("instruction")
    val instruction: String,
    @SerializedName("priority")
    val priority: Int
)
