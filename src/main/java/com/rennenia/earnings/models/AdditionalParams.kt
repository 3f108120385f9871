package com.rennenia.earnings.models

import unnamed.zp9

/**
 * value is kept as a String, whatever dataType names.
 */
data class AdditionalParams(
    @zp9("id")
    val id: Int,
    @zp9("name")
    val name: String,
    @zp9("value")
    val value: String,
    @zp9("data_type")
    val dataType: String,
    @zp9("name_description")
    val nameDescription: String
)
