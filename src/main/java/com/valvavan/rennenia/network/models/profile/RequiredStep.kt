/*
 * Describes a step by its key, whether it is shown, and optional metadata.
 */
package com.valvavan.rennenia.network.models.profile

import com.google.gson.annotations.SerializedName

data class RequiredStep(
    @SerializedName("key")
    val key: String,
    @SerializedName("show")
    val show: Boolean,
    @SerializedName("metadata")
    val metadata: Metadata?,
)
