/*
 * Response wrapper whose "data" JSON field holds a single SAMOption.
 */
package com.valvavan.rennenia.network.models.helpCenter

import com.google.gson.annotations.SerializedName

data class LastTypificationResponse(
    @SerializedName("data")
    val data: SAMOption
)
