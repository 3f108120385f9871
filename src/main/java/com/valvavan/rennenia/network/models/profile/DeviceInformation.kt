/*
 * Pairs an account id with an installation id, which Gson writes under snake_case keys.
 */
package com.valvavan.rennenia.network.models.profile

import com.google.gson.annotations.SerializedName

data class DeviceInformation(
    @SerializedName("account_id")
    val accountId: String,

    @SerializedName("installation_id")
    val installationId: String
)
