/*
 * Gson model of one bag entry: a numeric id, a display name and a string key.
 */
package com.valvavan.rennenia.network.models.profile

import com.google.gson.annotations.SerializedName

data class BagList (
    @SerializedName("id") val id: Int,
    @SerializedName("bag_name") val bagName: String,
    @SerializedName("bag_key") val bagKey: String,
)
