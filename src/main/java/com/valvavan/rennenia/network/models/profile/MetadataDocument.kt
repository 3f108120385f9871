/*
 * Gson model holding minimum and maximum lengths for a value and for its zip code, a description,
 * a file-upload flag and an optional list of RegimenTax entries.
 */
package com.valvavan.rennenia.network.models.profile

import com.google.gson.annotations.SerializedName

/**
 * getRegimens reads regimens and treats null as an empty list.
 */
data class MetadataDocument(
    @SerializedName("min_length") val minLength: Int,
    @SerializedName("max_length") val maxLength: Int,
    @SerializedName("description") val description: String,
    @SerializedName("min_length_zip_code") val minLengthZipCode: Int,
    @SerializedName("max_length_zip_code") val maxLengthZipCode: Int,
    @SerializedName("regimens") val regimens: List<RegimenTax>?,
    @SerializedName("enable_file_upload") val enableFileUpload:Boolean
)
