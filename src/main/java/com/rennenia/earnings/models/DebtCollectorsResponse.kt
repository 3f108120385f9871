/*
 * Wraps the list of DebtCollector entries found under the JSON key "data".
 */
package com.rennenia.earnings.models

import com.google.gson.annotations.SerializedName

data class DebtCollectorsResponse(
        @SerializedName("data") val data: List<DebtCollector>
)
