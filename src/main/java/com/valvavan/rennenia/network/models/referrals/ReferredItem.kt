package com.valvavan.rennenia.network.models.referrals

import unnamed.ContactItem
import unnamed.zp9

data class ReferredItem(
    @zp9("phone_number")
    val phoneNumber: String,
    @zp9("name")
    val name: String,
) {
    /**
     * Argument order matters: contact.phone fills phoneNumber and contact.name fills name.
     */
    constructor(contact: ContactItem): this(contact.phone, contact.name)
}
