package com.valvavan.rennenia.network.models.profile

import unnamed.SerializedName

/**
 * Metadata is nullable, so a step may carry only key and show.
 */
data class RequiredStep(
    @SerializedName("key")
    val key: String,
    @SerializedName("show")
    val show: Boolean,
    @SerializedName("metadata")
    val metadata: Metadata?,
)
