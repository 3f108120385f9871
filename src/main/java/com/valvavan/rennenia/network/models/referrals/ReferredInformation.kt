/*
 * Holds a referred storekeeper's id and first and last name, mapped from snake_case JSON keys.
 */
package com.valvavan.rennenia.network.models.referrals

import com.google.gson.annotations.SerializedName

data class ReferredInformation(
    @SerializedName("storekeeper_id")
    val storekeeperId: Long,
    @SerializedName("first_name")
    val firstName: String,
    @SerializedName("last_name")
    val lastName: String
)
