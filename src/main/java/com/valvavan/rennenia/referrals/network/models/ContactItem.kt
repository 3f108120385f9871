/*
 * Holds a contact's phone and name, either directly or copied from a NamedNumber, and tests it
 * against a search query.
 */
package com.valvavan.rennenia.referrals.network.models

import unnamed.NamedNumber

data class ContactItem(
    val phone: String,
    val name: String
) {

    constructor(userContact: NamedNumber) :
            this(
                    userContact.number,
                    userContact.name
            )

    /**
     * Case-insensitive substring match on the name or the phone, so the query "ana" matches the
     * name "Mariana".
     */
    fun isValidContact(query: String): Boolean {
        return name.contains(query, true) || phone.contains(query, true)
    }

}
