/*
 * Gson model of one remote setting whose string value decides, through isForceUpdate, whether an
 * update is forced.
 */
package com.valvavan.rennenia.network.models.applicationApi

import com.google.gson.annotations.SerializedName

/**
 * isForceUpdate parses value with toInt on each call, so "31210" gives true and "31209" false, and
 * a non-numeric value throws NumberFormatException.
 */
data class CheckVersion(
    @SerializedName("id")
    val id: Int,
    @SerializedName("key")
    val key: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("type")
    private val type: String,
    @SerializedName("updated_at")
    private val updatedAt: String,
    @SerializedName("updated_by")
    val updatedBy: String,
    @SerializedName("value")
    val value: String
) {
    // An update is forced when the remote value is above 31209
    fun isForceUpdate() : Boolean = 31209 < value.toInt()
}
