/*
 * Request body that sends the contacts to sync as a Set under the JSON key contacts.
 */
package com.valvavan.rennenia.referrals.network.models

import com.google.gson.annotations.SerializedName

data class SyncContactsRequest(
    @SerializedName("contacts")
    val contacts: Set<SyncContactInfo>? = null
)
