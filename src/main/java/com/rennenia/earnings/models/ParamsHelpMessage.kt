/*
 * Holds the title and description that Params carries as its optional help message.
 */
package com.rennenia.earnings.models

import com.google.gson.annotations.SerializedName

data class ParamsHelpMessage(
    @SerializedName("title") val title: String,
    @SerializedName("description") val description: String
)
