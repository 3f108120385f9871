/*
 * Gson model for one contact entry in a contact sync response; every field is nullable, and phone
 * reads from the JSON key value.
 */
package com.valvavan.rennenia.referrals.network.models

import com.google.gson.annotations.SerializedName

data class SyncContactItem(
    @SerializedName("id")
    val id: Long? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("value")
    val phone: String? = null,

    @SerializedName("found")
    val found: Boolean? = null,

    @SerializedName("found_as")
    val foundAs: String? = null
)
