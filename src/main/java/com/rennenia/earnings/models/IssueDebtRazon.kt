/*
 * Gson model for one reason: its id, its title and whether it is mandatory.
 */
package com.rennenia.earnings.models

import com.google.gson.annotations.SerializedName

data class IssueDebtRazon (
    @SerializedName("id")
    val id: Int,
    @SerializedName("mandatory")
    val mandatory: Boolean,
    @SerializedName("title")
    val title: String,
)
