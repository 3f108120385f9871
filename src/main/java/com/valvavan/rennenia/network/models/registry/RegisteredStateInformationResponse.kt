/*
 * Gson model of registered-state details, nested in StateInformationResponse; remaining_minutes
 * arrives as an Int, while date_limit stays an unparsed String.
 */
package com.valvavan.rennenia.network.models.registry

import com.google.gson.annotations.SerializedName

data class RegisteredStateInformationResponse(
    @SerializedName("process")
    val process: String,
    @SerializedName("remaining_minutes")
    val remainingMinutes: Int,
    @SerializedName("date_limit")
    val dateLimit: String,
    @SerializedName("app_view_settings")
    val appViewSettings: AppViewSettings
)
