/*
 * Holds one debt entry as Gson reads it. The text fields may be null, while an absent amount or
 * revise key leaves 0.0 or false.
 */
package com.rennenia.earnings.models

import com.google.gson.annotations.SerializedName

data class DebtsModel(
    @SerializedName("debt_type")
    val debtType: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("amount")
    val amount: Double,
    @SerializedName("created_at")
    val createdAt: String?,
    @SerializedName("revise")
    val revise: Boolean,
    @SerializedName("source")
    val source: String?,
)
