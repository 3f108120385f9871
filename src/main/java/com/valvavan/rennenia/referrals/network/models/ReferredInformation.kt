/*
 * Gson model of a referred storekeeper's id and first and last name, mapped from snake_case keys.
 */
package com.valvavan.rennenia.referrals.network.models

import com.google.gson.annotations.SerializedName

data class ReferredInformation(
    @SerializedName(value = "storekeeper_id")val storekeeperId: Long,
    @SerializedName(value = "first_name")val firstName: String,
    @SerializedName(value = "last_name")val lastName: String
)
