/*
 * Gson model carrying a phone number, provider, uuid and storekeeper id, mapped to snake_case JSON
 * names.
 */
package com.valvavan.rennenia.network.models.profile

import com.google.gson.annotations.SerializedName

data class UpdatePhoneNumber(
    @SerializedName("phone")
    val phone: String,
    @SerializedName("provider")
    val provider: String,
    @SerializedName("uuid")
    val uuid: String,
    @SerializedName("storekeeper_id")
    val storekeeperId: Int,
)
