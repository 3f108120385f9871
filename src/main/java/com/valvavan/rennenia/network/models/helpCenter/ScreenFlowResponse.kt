/*
 * Gson-mapped envelope pairing a status string with one screen flow payload.
 */
package com.valvavan.rennenia.network.models.helpCenter

import com.google.gson.annotations.SerializedName

data class ScreenFlowResponse(@SerializedName("status") val status: String, @SerializedName("data") val data: ScreenFlowData)
