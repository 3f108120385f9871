package com.rennenia.earnings.models

import unnamed.tf5
import unnamed.zp9

/**
 * Only type is required. maxChar and minChar are Strings, unlike the Int max and min.
 */
data class Rules(
    @zp9("special_character")
    val specialCharacter: Boolean?,
    @zp9("max_char")
    val maxChar: String?,
    @zp9("max")
    val max: Int?,
    @zp9("min")
    val min: Int?,
    @tf5(BankFieldTypeAdapter::class)
    @zp9("values")
    val values: List<ValueDefinition>?,
    @zp9("min_char")
    val minChar: String?,
    @zp9("type")
    val type: String,
    @zp9("regular_expression")
    val regularExpression: String?
)
