/*
 * Gson model holding one appsflyer_id value, read into appsflyerId.
 */
package com.evdator.registry.network.models

import com.google.gson.annotations.SerializedName

data class DevicesInformation(
    @SerializedName("appsflyer_id") val appsflyerId: String
)
