/*
 * Gson model of a phone number and name.
 */
package com.valvavan.rennenia.referrals.network.models

import com.google.gson.annotations.SerializedName

data class ReferredItem(
    @SerializedName("phone_number") val phoneNumber: String,
    @SerializedName("name") val name: String
) {
    /**
     * Builds one from a ContactItem's phone and name.
     */
    constructor(contact: ContactItem) : this(contact.phone, contact.name)
}
