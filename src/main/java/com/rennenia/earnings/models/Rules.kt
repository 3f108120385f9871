/*
 * Gson model of rules for an input field: flags, limits, allowed values and a regular expression;
 * the values list goes through BankFieldTypeAdapter rather than default list parsing, and only
 * type is non-nullable.
 */
package com.rennenia.earnings.models

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

/**
 * maxChar and minChar are strings, while max and min are integers.
 */
data class Rules(
    @SerializedName("special_character")
    val specialCharacter: Boolean?,
    @SerializedName("max_char")
    val maxChar: String?,
    @SerializedName("max")
    val max: Int?,
    @SerializedName("min")
    val min: Int?,
    @JsonAdapter(BankFieldTypeAdapter::class)
    @SerializedName("values")
    val values: List<ValueDefinition>?,
    @SerializedName("min_char")
    val minChar: String?,
    @SerializedName("type")
    val type: String,
    @SerializedName("regular_expression")
    val regularExpression: String?
)
