/*
 * Holds a referral's phone number and name under the JSON keys phone_number and name.
 */
package com.valvavan.rennenia.network.models.referrals

import unnamed.ContactItem
import com.google.gson.annotations.SerializedName

data class ReferredItem(
    @SerializedName("phone_number")
    val phoneNumber: String,
    @SerializedName("name")
    val name: String,
) {
    /**
     * Builds an item from a ContactItem by taking its phone and name.
     */
    constructor(contact: ContactItem): this(contact.phone, contact.name)
}
