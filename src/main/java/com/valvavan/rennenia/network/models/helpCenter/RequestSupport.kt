/*
 * Wraps a JSON object whose "docs" array holds the support request documents.
 */
package com.valvavan.rennenia.network.models.helpCenter

import com.google.gson.annotations.SerializedName

data class RequestSupport(
    @SerializedName("docs")
    val docs: List<RequestSupportDoc>
)
