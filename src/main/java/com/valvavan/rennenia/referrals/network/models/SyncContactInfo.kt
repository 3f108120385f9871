/*
 * Gson model of a contact's name, main phone and email, each optional and defaulting to null.
 */
package com.valvavan.rennenia.referrals.network.models

import com.google.gson.annotations.SerializedName

data class SyncContactInfo(
    @SerializedName("contact_name") val contactName: String? = null,
    @SerializedName("main_phone") val mainPhone: String? = null,
    @SerializedName("email") val email: String? = null
)
