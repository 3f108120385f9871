/*
 * Holds the response's location value, read into jobId; it stays null when the key is absent.
 */
package com.valvavan.rennenia.referrals.network.models

import com.google.gson.annotations.SerializedName

data class ImportContactsResult(
    @SerializedName("location")
    val jobId: String? = null
)
