/*
 * Maps a requester's email and name from JSON keys with the same names.
 */
package com.valvavan.rennenia.network.models.helpCenter

import com.google.gson.annotations.SerializedName

data class RequesterModel(
    @SerializedName("email")
    val email: String,
    @SerializedName("name")
    val name: String
)
