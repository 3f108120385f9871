/*
 * Describes one past debt entry from JSON: a description, a numeric balance and an optional
 * comment.
 */
package com.rennenia.earnings.models

import com.google.gson.annotations.SerializedName

data class PastDebtModel(
    @SerializedName("description") val description: String,
    @SerializedName("balance") val balance: Double,
    @SerializedName("comment") val comment: String?
)
